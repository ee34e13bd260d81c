/*
 * Gives each certification test a fresh backend and the session of driver 13800000002, whose
 * record user() reads as userId 1002. launch() sets the intent's class, so intents captured with
 * next() and bare intents both start the named screen. The click helpers idle the main looper
 * afterwards, so dialogs, popups and started intents are in place for the next step. photo()
 * simulates the camera round trip through a provider registered at MediaStore's authority and one
 * shared temp storage directory. pickDate() and confirm() press the positive button of the latest
 * dialog. Unlike CentreBase, this class does not keep launched screens to destroy after each test.
 */
package com.dorbelia.tma.goods.ui.dirverui.mycentre;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.dorbelia.tma.goods.LocalBackend;
import com.dorbelia.tma.goods.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import stubs.server.Backend;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Base of the certification tests: the backend per test, a driver's session, screens, waiting, clicks. */
public abstract class CertFlows {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = LocalBackend.start();
        // 13800000002 is the default driver, and tests that need another driver call login again
        // after this.
        login("13800000002", "Ls135790");
    }

    /** A driver's session, saved as the login screens leave it. */
    protected static void login(String name, String password) {
        LocalBackend.login(name, password);
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    protected static <A extends Activity> A launch(Class<A> screen, Intent intent) {
        // setClass overrides any component already in the intent. setup() then runs the activity
        // through create, start and resume.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    protected static void await(BooleanSupplier done) {
        LocalBackend.await(done);
    }

    protected static Intent next() {
        return LocalBackend.next();
    }

    protected static String nextName() {
        Intent next = next();
        // Strips everything up to the last dot, so ".ui.dirverui.mycentre.activity.WeighActivity"
        // becomes "WeighActivity".
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    protected static boolean toasted(String text) {
        // The assert repeats the check, so a wait that ends without the toast fails with both
        // texts shown. The method always returns true, so callers can wrap it in assertTrue.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        org.junit.Assert.assertEquals(text, ShadowToast.getTextOfLatestToast());
        return true;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The view of the fragment of this class on the screen. */
    protected static View page(Activity screen, Class<?> fragment) {
        // Matches the exact class, not subclasses, and the first match wins. A matching fragment
        // that has no view yet returns null.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments())
            if (f.getClass() == fragment) return f.getView();
        throw new AssertionError(fragment + " not shown");
    }

    /** One external storage for the whole run: the support FileProvider keeps the roots it first resolved. */
    public static final String SD;

    static {
        try {
            // The directory is created once when the class loads. The IOException is rethrown
            // unchecked because a static initializer cannot throw checked exceptions.
            SD = Files.createTempDirectory("sd").toString();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Takes a photo into the slot: the popup's camera button, a picture where the camera writes, the result. */
    protected static void photo(Activity screen, View root, int slot) throws Exception {
        // Clearing toasts first means the final wait sees only a toast raised after this photo's
        // result.
        ShadowToast.reset();
        // The storage directory, the camera permission and the scanner provider are all set up
        // before the slot is clicked, so the screen can build its camera intent.
        ShadowEnvironment.addExternalDir(SD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        click(root, slot);
        // R.id.two in the newest popup is the camera choice. Its click leaves the camera intent as
        // the next started activity.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.two);
        Intent camera = next();
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("the camera writes through the app's FileProvider", "content", out.getScheme());
        try (java.io.OutputStream file = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(out)) {
            // Writes an 8x8 JPEG at quality 90 where the camera would. It then returns RESULT_OK
            // with an empty data intent for that same camera request.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, file);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // Waits for any toast at all, so the caller reads the outcome from the latest toast.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /** The media scanner that a camera intent's file address passes through: it hands the file back. */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The remaining provider operations report nothing: a null cursor, type or Uri, and zero
         * rows.
         */
        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /** Opens the date picker of a field and confirms the given year's 1 January (0: today). */
    protected static void pickDate(View root, int field, int year) {
        click(root, field);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // DatePicker months count from 0, so 0 means January. A year of 0 or less keeps the date
        // the picker opened with.
        if (year > 0) find(dialog, DatePicker.class).updateDate(year, 0, 1);
        // button1 is the dialog's positive button.
        click(dialog, android.R.id.button1);
    }

    /** Confirms the latest dialog. */
    protected static void confirm() {
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.button1);
    }

    /**
     * Searches depth-first, checking the view itself before its children in order. Returns the
     * first view of the type, or null.
     */
    static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    protected String user(String field) {
        // Always reads user 1002, even after a test has logged in as another driver.
        return Backend.str(backend.find("user", "userId", "1002"), field);
    }
}
