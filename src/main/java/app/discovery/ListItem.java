/*
 * Row models for the discovery list: one holds arbitrary data, the other a person model. Both
 * constructors reject null.
 */
package app.discovery;

import kotlin.jvm.internal.Intrinsics;

import people.Person;

public abstract class ListItem {

    public static final class DataItem extends ListItem {
        public final Object data;

        public DataItem(Object any) {
            // Throws at construction if the data is null, so the data field is never null.
            Intrinsics.checkNotNullParameter(any, "data");
            this.data = any;
        }
    }

    public static final class ModelItem extends ListItem {
        public final Person model;

        public ModelItem(Person model) {
            Intrinsics.checkNotNullParameter(model, "data");
            this.model = model;
        }
    }
}
