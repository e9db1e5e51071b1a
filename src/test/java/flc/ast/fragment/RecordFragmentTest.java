/*
 * Drives the records page, the third tab of HomeActivity, and the screens it opens. Records are
 * seeded and read back as JSON lists in shared preferences, under RECORD_KIND1 for diaries,
 * RECORD_KIND2 for albums and RECORD_KIND3 for reminders. Image files are written to external
 * storage or added through MediaStore so the picker finds them. Helpers find views in shown
 * dialogs, force RecyclerView layout so rows can be clicked, open whatever activity was started
 * next, and run the image picker to completion. Steps that save pass 600 ms of main-looper time
 * before checking that the screen finished.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import flc.ast.HomeActivity;
import flc.ast.activity.AddRecordKind1Activity;
import flc.ast.activity.AddRecordKind3Activity;
import flc.ast.activity.PreviewImgActivity;
import flc.ast.activity.PreviewVideoActivity;
import flc.ast.activity.SelImgVideoActivity;
import flc.ast.bean.MyRecordKind1Bean;
import flc.ast.bean.MyRecordKind2Bean;
import flc.ast.bean.MyRecordKind3Bean;
import flc.ast.databinding.FragmentRecordBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.SPUtil;
import yebei.fanyi.qwe.R;

@RunWith(RobolectricTestRunner.class)
public class RecordFragmentTest {
    /**
     * Bytes the tests write into every file they treat as a picture; the picker, the thumbnails
     * and the image preview all receive these.
     */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJ"
            + "AAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Formatted like the seeded records' months, with no leading zero on the month, so records
     * stamped with it fall in the month the page shows by default. For the ninth month the text
     * ends in "-9", not "-09".
     */
    private final String month = new SimpleDateFormat("yyyy-M").format(new Date());
    private ActivityController<HomeActivity> home;
    private FragmentRecordBinding b;

    @Before
    public void openRecordsPage() {
        // as on a device, ImageUtils.isImage (BitmapFactory bounds) is false for a file that is no image
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // The controller is kept so tests can pause and resume the activity, after which the page
        // shows records another screen saved.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.tvHomeTab3).performClick();
        // Fragment index 2 is the records page; its binding gives direct access to the page's
        // views.
        b = ((RecordFragment) home.get().getSupportFragmentManager().getFragments().get(2)).mDataBinding;
    }

    @Test
    public void j7_listsOnlyTheChosenKindOfThisMonthElseEmptyView() throws IOException {
        // Nothing is stored yet, so only the empty view shows.
        shows(null);
        put("RECORD_KIND1", diary("1", month, png("a.png")));
        // The album is stamped with another month, so choosing albums later still shows the empty
        // view.
        put("RECORD_KIND2", new MyRecordKind2Bean("2", "2000-1", "t", list(png("a.png"))));
        put("RECORD_KIND3", new MyRecordKind3Bean("3", month, "01", "周一", "Vet", "Clinic"));
        // The records were stored after the page loaded, and the kind tap must still show them.
        b.ivRecordKind1.performClick();
        shows(b.rvRecordKind1);
        assertEquals(1, b.rvRecordKind1.getAdapter().getItemCount());
        b.ivRecordKind2.performClick();
        shows(null);
        b.ivRecordKind3.performClick();
        shows(b.rvRecordKind3);
        assertEquals("Vet", text(item(b.rvRecordKind3, 0), R.id.tvRecordKind3ItemTitle));
    }

    @Test
    public void j8_monthPickerShowsThatMonthsRecordsAndIcon() throws IOException {
        put("RECORD_KIND1", diary("1", "2024-2", png("a.png")));
        // Opens the month dialog; idling lets it appear before its wheels are touched.
        b.ivRecordCalendar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The two wheel taps must land on the seeded record's year and month. Confirming then
        // lists that record and switches the calendar icon to rl_2.
        tapBelowMiddle(R.id.wheel_view1);
        tapBelowMiddle(R.id.wheel_view2);
        tap(R.id.ivDialogSelTimeRight);
        shows(b.rvRecordKind1);
        assertEquals("text 1", text(item(b.rvRecordKind1, 0), R.id.tvRecordKind1ItemTitle));
        assertEquals(R.drawable.rl_2, shadowOf(b.ivRecordCalendar.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void j9_addDiaryWithTextAndTwoImages() throws Exception {
        media(2);
        AddRecordKind1Activity add = openAddDiary();
        // Saving checks the text before the media. With both missing, the text toast comes first;
        // with text but no media, the media toast follows.
        add.findViewById(R.id.ivAddRecordKind1Comp).performClick();
        toast(app.getString(R.string.please_input_content));
        ((TextView) add.findViewById(R.id.etAddRecordKind1Text)).setText("walk");
        add.findViewById(R.id.ivAddRecordKind1Comp).performClick();
        toast(app.getString(R.string.please_sel_img_video));
        add.findViewById(R.id.tvAddRecordKind1Add).performClick();
        pickInto(add, 0, 1);
        add.findViewById(R.id.ivAddRecordKind1Comp).performClick();
        // 600 ms of main-looper time pass before the screen is expected to finish.
        idle(600);
        assertTrue(add.isFinishing());
        // Pausing and resuming the activity makes the page show the newly saved diary.
        home.pause().resume();
        shows(b.rvRecordKind1);
        View row = item(b.rvRecordKind1, 0);
        assertEquals("walk", text(row, R.id.tvRecordKind1ItemTitle));
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.rvKind1List)).getAdapter().getItemCount());
    }

    @Test
    public void j9_diaryKeepsAtMostTheNineMediaItShows() throws Exception {
        media(10);
        AddRecordKind1Activity add = openAddDiary();
        ((TextView) add.findViewById(R.id.etAddRecordKind1Text)).setText("many");
        add.findViewById(R.id.tvAddRecordKind1Add).performClick();
        pickInto(add, 0, 1, 2, 3, 4);
        RecyclerView strip = add.findViewById(R.id.rvAddRecordKind1List);
        // Position 5, right after the five picked items, is tapped to open the picker again;
        // pickInto then reads that new request.
        item(strip, 5).performClick();
        // five more from the "add" tile: the strip caps at 9 ("已选择9/9"), so must the record
        pickInto(add, 5, 6, 7, 8, 9);
        // Ten items were picked in all; the strip keeps nine, and the stored record must match it.
        assertEquals(9, strip.getAdapter().getItemCount());
        add.findViewById(R.id.ivAddRecordKind1Comp).performClick();
        idle(600);
        assertEquals(9, stored("RECORD_KIND1", MyRecordKind1Bean.class).get(0).pathList.size());
    }

    @Test
    public void j9_j11_addButtonComesBackWhenAddDialogIsCancelled() {
        b.ivRecordAdd.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Opening the add dialog hides the add button until the dialog closes.
        assertEquals(View.GONE, b.ivRecordAdd.getVisibility());
        dialog.onBackPressed();
        // Idling runs the dismissal so the button's visibility is updated.
        idle(0);
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, b.ivRecordAdd.getVisibility());
    }

    @Test
    public void j10_albumSavedFromPicker() throws Exception {
        media(2);
        b.ivRecordAdd.performClick();
        tap(R.id.ivDialogAddRecordKind2);
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        // Read right after the album tap: the picker was asked for an album, not for diary media.
        assertFalse(SelImgVideoActivity.addKind1);
        // For an album the picker itself saves the record; the test finds two items stored and the
        // picker finished.
        SelImgVideoActivity picker = pick(intent, 0, 1);
        idle(600);
        assertTrue(picker.isFinishing());
        assertEquals(2, stored("RECORD_KIND2", MyRecordKind2Bean.class).get(0).list.size());
        home.pause().resume();
        b.ivRecordKind2.performClick();
        shows(b.rlRecordKind2);
        assertEquals(1, b.rvRecordKind2.getAdapter().getItemCount());
    }

    @Test
    public void j10_refusedPermissionShowsEmptyView() {
        b.ivRecordAdd.performClick();
        tap(R.id.ivDialogAddRecordKind2);
        SelImgVideoActivity picker = Robolectric.buildActivity(SelImgVideoActivity.class,
                shadowOf(home.get()).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        // The request need only include READ_MEDIA_IMAGES; the result array is sized to whatever
        // was asked, with every entry denied.
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_MEDIA_IMAGES));
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        picker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        // A refusal must show the empty view in place of the grid.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.rvImg).getVisibility());
    }

    @Test
    public void j11_addThenEditReminder() {
        b.ivRecordAdd.performClick();
        tap(R.id.ivDialogAddRecordKind3);
        AddRecordKind3Activity add = open(AddRecordKind3Activity.class);
        // Saving checks the title before the location.
        add.findViewById(R.id.ivAddRecordKind3Comp).performClick();
        toast(app.getString(R.string.please_input_title));
        ((TextView) add.findViewById(R.id.etAddRecordKind3Title)).setText("Vet");
        add.findViewById(R.id.ivAddRecordKind3Comp).performClick();
        toast(app.getString(R.string.please_input_location));
        ((TextView) add.findViewById(R.id.etAddRecordKind3Location)).setText("Clinic");
        add.findViewById(R.id.ivAddRecordKind3Comp).performClick();
        idle(600);
        assertTrue(add.isFinishing());
        home.pause().resume();
        b.ivRecordKind3.performClick();
        item(b.rvRecordKind3, 0).findViewById(R.id.ivRecordKind3ItemEdit).performClick();
        // On a reminder, the edit dialog's share button opens the edit screen rather than sharing.
        tap(R.id.ivDialogEditShare);
        AddRecordKind3Activity edit = open(AddRecordKind3Activity.class);
        assertEquals("Vet", text(edit.getWindow().getDecorView(), R.id.etAddRecordKind3Title));
        ((TextView) edit.findViewById(R.id.etAddRecordKind3Title)).setText("Vet 2");
        edit.findViewById(R.id.ivAddRecordKind3Comp).performClick();
        idle(600);
        List<MyRecordKind3Bean> saved = stored("RECORD_KIND3", MyRecordKind3Bean.class);
        // Editing replaces the stored reminder instead of adding a second one.
        assertEquals(1, saved.size());
        assertEquals("Vet 2", saved.get(0).title);
        home.pause().resume();
        assertEquals("Vet 2", text(item(b.rvRecordKind3, 0), R.id.tvRecordKind3ItemTitle));
    }

    @Test
    public void j12_shareSendsContentUrisOfTheDiaryFiles() throws IOException {
        // Both files sit in a subfolder "s", which write creates.
        put("RECORD_KIND1", diary("1", month, png("s/a.png"), png("s/b.png")));
        b.ivRecordKind1.performClick();
        item(b.rvRecordKind1, 0).findViewById(R.id.ivRecordKind1ItemEdit).performClick();
        tap(R.id.ivDialogEditShare);
        // A chooser must wrap a SEND_MULTIPLE intent that holds one content URI per diary file, in
        // the diary's order, under the app's file provider authority.
        Intent chooser = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        for (Uri uri : uris) {
            assertEquals("content", uri.getScheme());
            assertEquals("yebei.fanyi.qwe.provider", uri.getAuthority());
        }
        assertTrue(uris.get(1).getPath().endsWith("s/b.png"));
    }

    @Test
    public void j13_deleteRemovesOnlyThatRecord() throws IOException {
        // Only the current-month diary is on screen, so row 0 is record "1".
        put("RECORD_KIND1", diary("1", month, png("a.png")), diary("2", "2000-1", png("a.png")));
        b.ivRecordKind1.performClick();
        item(b.rvRecordKind1, 0).findViewById(R.id.ivRecordKind1ItemEdit).performClick();
        tap(R.id.ivDialogEditDelete);
        // Deleting goes through the edit dialog and then a confirm dialog.
        tap(R.id.ivDialogDeleteRight);
        idle(600);
        List<MyRecordKind1Bean> left = stored("RECORD_KIND1", MyRecordKind1Bean.class);
        assertEquals(1, left.size());
        assertEquals("2", left.get(0).getId());
        shows(null);
    }

    @Test
    public void j14_thumbnailOpensImageOrVideoPreview() throws IOException {
        String img = png("a.png");
        // A file holding plain text, so the image check fails and the thumbnail counts as video.
        String video = file("v.mp4", "not an image".getBytes());
        put("RECORD_KIND1", diary("1", month, img, video));
        b.ivRecordKind1.performClick();
        RecyclerView strip = item(b.rvRecordKind1, 0).findViewById(R.id.rvKind1List);
        item(strip, 0).performClick();
        open(PreviewImgActivity.class);
        assertEquals(img, PreviewImgActivity.imgPath);
        item(strip, 1).performClick();
        PreviewVideoActivity preview = open(PreviewVideoActivity.class);
        assertEquals(video, PreviewVideoActivity.videoPath);
        // The video preview cannot play this file and must toast and finish.
        toast("视频链接地址解析错误，请重新确认");
        assertTrue(preview.isFinishing());
    }

    /**
     * Pass one of the three kind containers to expect exactly that one visible, or null to expect
     * all of them hidden and the empty text shown.
     */
    private void shows(View list) {
        for (View v : new View[]{b.rvRecordKind1, b.rlRecordKind2, b.rvRecordKind3}) {
            assertEquals(v == list ? View.VISIBLE : View.GONE, v.getVisibility());
        }
        assertEquals(list == null ? View.VISIBLE : View.GONE, b.tvRecordEmpty.getVisibility());
    }

    private AddRecordKind1Activity openAddDiary() {
        b.ivRecordAdd.performClick();
        tap(R.id.ivDialogAddRecordKind1);
        return open(AddRecordKind1Activity.class);
    }

    /**
     * getNextStartedActivity consumes the intent, so each started screen can be opened only once.
     * Building the activity from that intent hands over its extras.
     */
    private <T extends Activity> T open(Class<T> cls) {
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * The picker was started for a result from the add screen. Its result intent is fed back as
     * RESULT_OK, as the system would do after the picker finishes.
     */
    private void pickInto(Activity add, int... positions) throws InterruptedException {
        ShadowActivity.IntentForResult asked = shadowOf(add).getNextStartedActivityForResult();
        SelImgVideoActivity picker = pick(asked.intent, positions);
        assertTrue(picker.isFinishing());
        shadowOf(add).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    private SelImgVideoActivity pick(Intent intent, int... positions) throws InterruptedException {
        assertEquals(SelImgVideoActivity.class.getName(), intent.getComponent().getClassName());
        // Granted before the picker is created, so it can load media instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        SelImgVideoActivity picker = Robolectric.buildActivity(SelImgVideoActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rvImg);
        // The grid may fill from work off the main thread, so the loop idles the looper and sleeps
        // 10 ms until a row appears, giving up after 500 rounds, about five seconds.
        for (int n = 0; n < 500 && grid.getAdapter().getItemCount() == 0; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int p : positions) {
            item(grid, p).performClick();
        }
        // The confirm button hands the chosen items back; callers check that the picker finished.
        picker.findViewById(R.id.rlSelImgVideoComp).performClick();
        return picker;
    }

    private void media(int count) throws IOException {
        for (int n = 0; n < count; n++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "m" + n + ".png");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            // Each insert creates a MediaStore row whose DATA column names a file. That file is
            // then written, so the picker finds real images.
            Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (Cursor c = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                c.moveToFirst();
                write(new File(c.getString(0)), PNG);
            }
        }
    }

    private void tap(int id) {
        // Searched newest first, and only dialogs still showing count, so a view with the same id
        // in a closed dialog is skipped.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int n = dialogs.size() - 1; n >= 0; n--) {
            View v = dialogs.get(n).findViewById(id);
            if (v != null && dialogs.get(n).isShowing()) {
                v.performClick();
                return;
            }
        }
        fail("no showing dialog has view " + id);
    }

    private void tapBelowMiddle(int id) {
        View wheel = ShadowDialog.getLatestDialog().findViewById(id);
        // A wheel that is not laid out gets 500 px of width; a height spec of 0 is UNSPECIFIED, so
        // the wheel takes its own height.
        if (wheel.getHeight() == 0) {
            wheel.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), 0);
            wheel.layout(0, 0, 500, wheel.getMeasuredHeight());
        }
        // A down and an up at the same point, one pixel above the bottom edge and 10 ms apart,
        // make a tap near the bottom of the wheel.
        float y = wheel.getHeight() - 1;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, y, 0));
    }

    private static View item(RecyclerView rv, int position) {
        // Lays the list out on a 1080 × 1920 area so its rows get view holders. A position outside
        // the laid-out rows gives null, and the call then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle(long ms) {
        // Advances the main-looper clock by ms and runs everything that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void toast(String text) {
        // Runs pending main-looper work first, so a toast posted by the last action is counted.
        idle(0);
        assertTrue("toast " + text, ShadowToast.showedCustomToast(text, android.R.id.message));
    }

    private static ArrayList<String> list(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static MyRecordKind1Bean diary(String id, String month, String... paths) {
        // The fourth argument is the text the list row shows as its title; j8 expects "text 1" for
        // id "1".
        return new MyRecordKind1Bean(id, month, "t", "text " + id, list(paths));
    }

    private void put(String key, Object... beans) {
        // Replaces whatever list the key held.
        SPUtil.putString(app, key, GsonUtils.toJson(Arrays.asList(beans)));
    }

    private <T> List<T> stored(String key, Class<T> cls) {
        return GsonUtils.fromJson(SPUtil.getString(app, key, ""), GsonUtils.getListType(cls));
    }

    private static String png(String name) throws IOException {
        return file(name, PNG);
    }

    /**
     * Paths are relative to external storage. write makes any missing parent folders, and the
     * returned path is what the records store.
     */
    private static String file(String name, byte[] bytes) throws IOException {
        return write(new File(Environment.getExternalStorageDirectory(), name), bytes);
    }

    private static String write(File f, byte[] bytes) throws IOException {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return f.getPath();
    }
}
