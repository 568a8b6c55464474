package home.adapter

import app.listing.ListItemViewHolder
import java.util.Timer

// The banner auto-scroll timer of a home row holder, under the names HomeAdapter uses.
internal val ListItemViewHolder.isTimerScheduled: Boolean
    get() = autoScrollTimer != null

internal var ListItemViewHolder.timerSchedule: Timer
    get() = autoScrollTimer
    set(value) {
        autoScrollTimer = value
    }
