package app.details.adapter

import android.content.Context
import android.view.View
import app.flow.UiText
import app.movie3.DetailItem
import viewutils.ViewUtilsBase

/** The section fields under the names the details adapter reads them. */
val DetailItem.PeopleCredits.credits
    get() = people

val DetailItem.KeywordItem.keywordList
    get() = keyword

val DetailItem.EpisodeItem.show: UiText
    get() = image

fun UiText.name(context: Context): String = resolve(context)

/** Sets the view's top margin (dp). */
fun ViewUtilsBase.setMargins(view: View, minY: Float) = ViewUtilsBase.setMargins(view, top = minY)

/** Sets a view's height (dp): the first value in landscape, the second otherwise. */
fun ViewUtilsBase.Companion.setHeightForOrientation(view: View, portrait: Float, landscape: Float) =
    sharedInstance.setHeightForOrientation(view, portrait, landscape)

/** Sets a view's padding, each side given in dp. */
fun ViewUtilsBase.Companion.setPaddingDp(view: View, start: Float, top: Float, end: Float, bottom: Float) =
    view.setPaddingRelative(
        sharedInstance.dpToPx(view, start), sharedInstance.dpToPx(view, top),
        sharedInstance.dpToPx(view, end), sharedInstance.dpToPx(view, bottom)
    )

/** A reviewer's avatar, by the name the review rows read it. */
val review.Author.avatarPath: String
    get() = avatar
