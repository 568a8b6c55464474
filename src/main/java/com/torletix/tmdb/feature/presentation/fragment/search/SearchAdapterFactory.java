/*
 * A zero-argument function whose invoke builds a new SearchAdapter each time, shared as INSTANCE
 * so a Kotlin lazy can create the adapter on first use.
 */
package com.torletix.tmdb.feature.presentation.fragment.search;

import app.search.adapter.SearchAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchAdapterFactory extends Lambda implements Function0 {
   public static final SearchAdapterFactory INSTANCE = new SearchAdapterFactory();

   public SearchAdapterFactory() {
      // The arity passed to Lambda is zero, matching Function0.
      super(0);
   }

   @Override
   public final Object invoke() {
      return new SearchAdapter();
   }
}
