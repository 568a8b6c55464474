/*
 * Returns a new SettingsBottomSheet on every invoke; used as the initializer of
 * AppearanceFragment's lazy, the fragment ends up holding one sheet.
 */
package com.torletix.tmdb.feature.presentation.fragment.setting.sub_category;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.dialog.SettingsBottomSheet;

public final class AppearanceStateFactory extends Lambda implements Function0 {
   public static final AppearanceStateFactory INSTANCE = new AppearanceStateFactory();

   public AppearanceStateFactory() {
      super(0);
   }

   public final SettingsBottomSheet invoke() {
      return new SettingsBottomSheet();
   }
}
