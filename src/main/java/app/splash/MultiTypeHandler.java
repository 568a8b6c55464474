/*
 * Serves as one shared object for many small callback interfaces, with the int kind picking what
 * each method does. apply maps database handles, statements and cursors to values, or turns a
 * crash report into UTF-8 JSON bytes; parse reads crash report JSON elements; extract returns a
 * string derived from a Context; then and onScheduled ignore their inputs. Kind 16's parse hands
 * HANDLER_17 to the array parser for frames, so kind values here and at call sites must stay in
 * step.
 */
package app.splash;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import app.libversion.LibraryVersionRegistrar;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;

import crashreport.CrashReport;
import crashreport.ReportThread;

import eventcontext.EventContext;
import eventcontext.EventContextImpl;

import eventstore.SqlEventStore;

import functional.Mapper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Objects;

import priorities.PriorityCodes;

import reportjson.ReportJsonParser;

import reportsender.CrashReportSender;

import sqlite.SqlDatabase;
import sqlite.SqlStatement;

import sync.LockAcquisitionException;

import tasks.AsyncResult;
import tasks.AsyncResults;
import tasks.ResultContinuation;

import transport.PayloadTransformer;
import transport.ScheduleCallback;

/** Shared implementation of several single-method interfaces; {@code kind} selects the behaviour. */
public final class MultiTypeHandler
        implements Mapper, ScheduleCallback, SqlEventStore.ResultMapper, TextInputLayout.f_2, LibraryVersionRegistrar.VersionExtractor, ReportJsonParser.ElementParser, PayloadTransformer, ResultContinuation {

    public final int kind;

    public MultiTypeHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 1 and 4 have no preset instance here; the constants hold no state beyond kind, so one
     * instance can be shared by many callers.
     */
    public static final MultiTypeHandler HANDLER_0 = new MultiTypeHandler(0);
    public static final MultiTypeHandler HANDLER_2 = new MultiTypeHandler(2);
    public static final MultiTypeHandler HANDLER_3 = new MultiTypeHandler(3);
    public static final MultiTypeHandler HANDLER_5 = new MultiTypeHandler(5);
    public static final MultiTypeHandler HANDLER_6 = new MultiTypeHandler(6);
    public static final MultiTypeHandler HANDLER_7 = new MultiTypeHandler(7);
    public static final MultiTypeHandler HANDLER_8 = new MultiTypeHandler(8);
    public static final MultiTypeHandler HANDLER_9 = new MultiTypeHandler(9);
    public static final MultiTypeHandler HANDLER_10 = new MultiTypeHandler(10);
    public static final MultiTypeHandler HANDLER_11 = new MultiTypeHandler(11);
    public static final MultiTypeHandler HANDLER_12 = new MultiTypeHandler(12);
    public static final MultiTypeHandler HANDLER_13 = new MultiTypeHandler(13);
    public static final MultiTypeHandler HANDLER_14 = new MultiTypeHandler(14);
    public static final MultiTypeHandler HANDLER_15 = new MultiTypeHandler(15);
    public static final MultiTypeHandler HANDLER_16 = new MultiTypeHandler(16);
    public static final MultiTypeHandler HANDLER_17 = new MultiTypeHandler(17);
    public static final MultiTypeHandler HANDLER_18 = new MultiTypeHandler(18);
    public static final MultiTypeHandler HANDLER_19 = new MultiTypeHandler(19);

    @Override
    public Object apply(Object val) {
        // Casts val to the type the kind expects, so a mismatched kind and argument ends in
        // ClassCastException; kinds 0, 5 and 11 to 19 fall past the switch to the crash report
        // branch.
        switch (this.kind) {
            case 1 -> {
                return ((SqlDatabase) (Object) val).readProperty();
            }
            case 2 -> {
                return null;
            }
            case 3 -> {
                return ((SqlStatement) (Object) val).runStatement();
            }
            case 6 -> {
                Cursor cursor = (Cursor) (Object) val;
                // Reads column 0 of the next row as a Long, or 0L when the cursor has no further
                // row.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
            }
            case 7 -> {
                Throwable th = (Throwable) (Object) val;
                // Keeps the given throwable as the cause, so the original failure stays in the
                // stack trace.
                throw new LockAcquisitionException("Timed out while trying to acquire the lock.", th);
            }
            case 8 -> {
                Cursor cursor2 = (Cursor) (Object) val;
                ArrayList arrayList = new ArrayList();
                while (cursor2.moveToNext()) {
                    // Builds one context per row from column 1 (name), column 2 (priority code)
                    // and column 3 (Base64 extras); column 0 is not read. The cast below relies on
                    // the builder being an EventContextImpl.Builder, since priority and extras are
                    // set as its fields.
                    EventContext.Builder contextBuilder = EventContext.builder();
                    contextBuilder.setName(cursor2.getString(1));
                    EventContextImpl.Builder builder = (EventContextImpl.Builder) contextBuilder;
                    builder.priority = PriorityCodes.fromCode(cursor2.getInt(2));
                    String string = cursor2.getString(3);
                    // A null column gives null extras, not an empty array; flag 0 is
                    // Base64.DEFAULT.
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            }
            case 9 -> {
                Cursor cursor3 = (Cursor) (Object) val;
                boolean hasRows = false;
                // Uses the row count, so the cursor position is left untouched.
                if (cursor3.getCount() > 0) {
                    hasRows = true;
                }
                return hasRows;
            }
            case 10 -> {
                Cursor cursor4 = (Cursor) (Object) val;
                boolean has_next = cursor4.moveToNext();
                return has_next;
            }
        }
        // Names UTF-8 explicitly so the bytes do not depend on the platform default charset.
        return CrashReportSender.jsonTransform.reportToJson((CrashReport) val).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public void onScheduled(Exception e) {

    }

    @Override
    public Object parse(JsonReader jsonReader) throws IOException {
        // Kinds 14, 15 and 16 pick parseEntry, parseRecord and the thread object below; every
        // other kind, including 17, reads a frame.
        if (this.kind != 16) {
            if (this.kind != 15) {
                if (this.kind != 14) {
                    return ReportJsonParser.parseFrame(jsonReader);
                }
                return ReportJsonParser.parseEntry(jsonReader);
            }
            return ReportJsonParser.parseRecord(jsonReader);
        }
        // Reads a thread object key by key in any order; unknown keys are passed over with
        // skipValue so the reader stays on the next name.
        ReportThread.Builder builder = new ReportThread.Builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            Objects.requireNonNull(name);
            if (name.equals("name")) {
                String next_string = jsonReader.nextString();
                Objects.requireNonNull(next_string, "Null name");
                builder.name = next_string;
            } else if (name.equals("importance")) {
                builder.importance = Integer.valueOf(jsonReader.nextInt());
            } else if (name.equals("frames")) {
                // HANDLER_17 is not kind 14, 15 or 16, so each array element goes through
                // parseFrame.
                builder.frames = ReportJsonParser.parseArray(jsonReader, HANDLER_17);
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    /**
     * Returns an already completed result holding null, whatever obj is.
     */
    @Override
    public AsyncResult then(Object obj) {
        return AsyncResults.completed(null);
    }

    @Override
    public String extract(Object obj) {
        // Kind 12 passes the Context to FirebaseCommonRegistrar.a; every other kind looks up this
        // app's installer package name, giving an empty string when none is recorded.
        if (this.kind != 12) {
            Context context = (Context) obj;
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            if (installerPackageName == null) {
                return "";
            }
            return FirebaseCommonRegistrar.b(installerPackageName);
        }
        return FirebaseCommonRegistrar.a((Context) obj);
    }
}
