/*
 * Robolectric tests, with native graphics, of the layout tools: the puzzle, lines, my-works,
 * work-detail and frame screens. Each screen is opened by its route and built from the started
 * intent, then driven by clicks on its view binding. Pictures are single-colour PNGs written to
 * the cache directory and handed in through Running.pick. A save is checked by waiting for the
 * screen to finish and decoding the one PNG in the target folder. Storage state and permissions
 * are set through Robolectric shadows to reach the failure paths.
 */
package com.ja.eoito.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;
import com.seldelio.chdr.Running;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The layout tools (com.ja.eoito), each opened by its route as the app opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutToolsTest {
    /**
     * The application is used for the cache directory, the shadowed permissions, the content
     * resolver and the broadcast list.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The FunVideo_Pics folder under external storage, where the puzzle and frame screens save and
     * my-works reads; it is set again before each test.
     */
    private File works;

    @Before
    public void mountStorage() {
        // Every test starts with external storage mounted; the one test that needs it unmounted
        // changes the state itself before opening its screens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        works = new File(Environment.getExternalStorageDirectory(), "FunVideo_Pics");
    }

    /**
     * Fails if the route started a different activity than the given type, then builds and sets up
     * that type from the same intent so route extras such as imagePath reach it.
     */
    private <T extends Activity> T open(Class<T> type, Postcard route) {
        route.navigation();
        Intent intent = Running.nextStarted(null);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A picture of one colour on disk, as the album holds one. */
    private File picture(String name, int color) throws IOException {
        // 200×200 ARGB pixels all of one colour, written as lossless PNG so the decoded pixels
        // keep the exact colour.
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void awaitPicture(ImageView view) {
        // Waits until the ImageView holds a BitmapDrawable, meaning the picked or passed picture
        // has been loaded into it.
        Running.await(() -> view.getDrawable() instanceof BitmapDrawable ? true : null);
    }

    /** The one PNG that the screen writes into the folder, once the screen has finished. */
    private static Bitmap savedPng(Activity screen, File folder) throws IOException {
        // Waits for the screen to finish after saving, then requires exactly one PNG in the
        // folder, so the folder must hold no PNG beforehand.
        Running.await(() -> screen.isFinishing() ? true : null);
        File[] pngs = folder.listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, pngs.length);
        byte[] bytes = Files.readAllBytes(pngs[0].toPath());
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static boolean pickerOpened(Activity screen) {
        // Only peeks, so the intent stays queued and pick can still find it; true only for a
        // for-result start aimed at MatisseActivity.
        ShadowActivity.IntentForResult last = shadowOf(screen).peekNextStartedActivityForResult();
        return last != null && new ComponentName(screen, MatisseActivity.class).equals(last.intent.getComponent());
    }

    /** The system picker answers with the picture through Matisse, as the puzzle asked it (request 666). */
    private static void pick(Activity screen, File picture) throws IOException {
        // The picker must have been started with request code 666 before the answer is delivered.
        assertEquals(666, shadowOf(screen).peekNextStartedActivityForResult().requestCode);
        Running.pick(screen, picture);
    }

    @Test
    public void puzzlePiecesTakePickedPicturesAndDoneSavesTheGridToTheAlbum() throws IOException {
        // Both storage permissions are granted up front, so piece taps go straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PuzzleActivity puzzle = open(PuzzleActivity.class, ARouter.getInstance().build("/layout_module/puzzle_activity"));
        puzzle.binding.pieceOne.performClick();
        pick(puzzle, picture("red.png", Color.RED));
        awaitPicture(puzzle.binding.pieceOne);
        puzzle.binding.pieceTwo.performClick();
        pick(puzzle, picture("blue.png", Color.BLUE));
        awaitPicture(puzzle.binding.pieceTwo);

        // Tapping the title switches delete mode on; in that mode a tapped piece is reset to the
        // add image and no picker opens, and a second title tap switches the mode off again.
        puzzle.binding.titleText.performClick();
        assertEquals("点击删除", puzzle.binding.titleText.getText().toString());
        puzzle.binding.pieceTwo.performClick();
        assertFalse(pickerOpened(puzzle));
        assertEquals(R.mipmap.img_puzzle_add, shadowOf(puzzle.binding.pieceTwo.getDrawable()).getCreatedFromResId());
        puzzle.binding.titleText.performClick();
        assertEquals("删除", puzzle.binding.titleText.getText().toString());

        // timerText serves as the done button on the puzzle screen.
        puzzle.binding.timerText.performClick();
        Bitmap png = savedPng(puzzle, works);
        assertEquals(puzzle.binding.contentLayout.getWidth(), png.getWidth());
        // The saved grid is three pieces across, so each piece is width / 3; the centre of the
        // first piece must be red, and the second piece, cleared in delete mode, must come out as
        // the 0xFFEEEEEE fill.
        int piece = png.getWidth() / 3;
        assertEquals(Color.RED, png.getPixel(piece / 2, piece / 2));
        assertEquals(0xFFEEEEEE, png.getPixel(piece * 3 / 2, piece / 2));
        // Idling the main looper lets the toast posted after saving be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        // Saving also inserts a row into the media store's external images and sends a media-scan
        // broadcast.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.getAuthority(),
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri().getAuthority());
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(app).getBroadcastIntents().get(0).getAction());
    }

    /** The system's answer to the storage permissions that the screen asked for, for each the same. */
    private static void answer(Activity screen, int result) {
        // Every requested permission gets the same result; on a grant the application is also
        // given the permissions, so later checks agree with the answer.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, result);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // The result is delivered directly, as the system would deliver it, under the screen's own
        // request code.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    @Test
    public void withoutStoragePermissionAPieceSaysSoAndOpensNoPicker() {
        PuzzleActivity puzzle = open(PuzzleActivity.class, ARouter.getInstance().build("/layout_module/puzzle_activity"));
        puzzle.binding.pieceFive.performClick();
        // A denial must show the not-authorised toast and start no picker.
        answer(puzzle, PackageManager.PERMISSION_DENIED);
        assertEquals("未授权", ShadowToast.getTextOfLatestToast());
        assertFalse(pickerOpened(puzzle));
    }

    @Test
    public void aPieceTappedBeforeThePermissionOpensThePickerOnceItIsGranted() {
        PuzzleActivity puzzle = open(PuzzleActivity.class, ARouter.getInstance().build("/layout_module/puzzle_activity"));
        puzzle.binding.pieceOne.performClick();
        // The tap made before the grant is remembered, so the picker opens as soon as the grant
        // arrives.
        answer(puzzle, PackageManager.PERMISSION_GRANTED);
        assertTrue(pickerOpened(puzzle));
        // No toast at all means the grant path shows no denial message.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** A picture that notes the threads it is drawn on. */
    private static ColorDrawable drawnOn(List<Thread> threads) {
        // A red ColorDrawable whose draw notes the current thread before drawing.
        return new ColorDrawable(Color.RED) {
            @Override
            public void draw(Canvas canvas) {
                threads.add(Thread.currentThread());
                super.draw(canvas);
            }
        };
    }

    @Test
    public void doneDrawsTheWorkOnTheMainThread() throws IOException {
        // The list is synchronized because draw could be called from any thread; the test then
        // requires that every recorded thread is the main one.
        List<Thread> threads = Collections.synchronizedList(new ArrayList<>());
        PuzzleActivity puzzle = open(PuzzleActivity.class, ARouter.getInstance().build("/layout_module/puzzle_activity"));
        // Putting the recording drawable into the first piece makes the puzzle's save draw through
        // it.
        puzzle.binding.pieceOne.setImageDrawable(drawnOn(threads));
        puzzle.binding.timerText.performClick();
        savedPng(puzzle, works);
        LinesActivity lines = open(LinesActivity.class, ARouter.getInstance().build("/layout_module/lines_activity"));
        lines.binding.backgroundImage.setImageDrawable(drawnOn(threads));
        lines.binding.titleText.performClick();
        // The lines screen saves into the root of external storage rather than into the works
        // folder.
        savedPng(lines, Environment.getExternalStorageDirectory());
        // A non-empty list shows the drawables were drawn at all during saving, so the thread
        // check below is not vacuous.
        assertFalse(threads.isEmpty());
        for (Thread thread : threads) {
            assertSame(Looper.getMainLooper().getThread(), thread);
        }
    }

    @Test
    public void doneWithoutStorageSaysSoAndKeepsTheScreen() {
        // Storage is unmounted before either screen opens, so both saves must fail.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        PuzzleActivity puzzle = open(PuzzleActivity.class, ARouter.getInstance().build("/layout_module/puzzle_activity"));
        puzzle.binding.timerText.performClick();
        // The await hands back the toast text once any toast exists, which must be the save-failed
        // message.
        assertEquals("保存失败", Running.await(ShadowToast::getTextOfLatestToast));
        assertFalse(puzzle.isFinishing());
        // After the failure the screen stays open and its progress bar is hidden again.
        assertEquals(View.GONE, puzzle.binding.progressBar.getVisibility());
        // Cleared so the lines check reads its own toast and not the one left by the puzzle.
        ShadowToast.reset();
        LinesActivity lines = open(LinesActivity.class, ARouter.getInstance().build("/layout_module/lines_activity"));
        lines.binding.titleText.performClick();
        assertEquals("保存失败", Running.await(ShadowToast::getTextOfLatestToast));
        assertFalse(lines.isFinishing());
    }

    @Test
    public void linesPutsTheEditedTextOnThePictureAndSavesIt() throws IOException {
        File blue = picture("blue.png", Color.BLUE);
        LinesActivity lines = open(LinesActivity.class,
                ARouter.getInstance().build("/layout_module/lines_activity").withString("imagePath", blue.getPath()));
        awaitPicture(lines.binding.backgroundImage);

        // thirdFrame opens text editing: the tool bar hides, the edit bar shows, and the input
        // starts with the current lines text; actionText writes the input back and swaps the bars
        // again.
        lines.binding.thirdFrame.performClick();
        assertEquals(View.GONE, lines.binding.toolLayout.getVisibility());
        assertEquals(View.VISIBLE, lines.binding.editLayout.getVisibility());
        assertEquals(lines.binding.linesText.getText().toString(), lines.binding.inputEdit.getText().toString());
        lines.binding.inputEdit.setText("春眠不觉晓");
        lines.binding.actionText.performClick();
        assertEquals("春眠不觉晓", lines.binding.linesText.getText().toString());
        assertEquals(View.VISIBLE, lines.binding.toolLayout.getVisibility());
        assertEquals(View.GONE, lines.binding.editLayout.getVisibility());

        lines.binding.titleText.performClick();
        Bitmap png = savedPng(lines, Environment.getExternalStorageDirectory());
        // The PNG has the content layout's height; a point a third of the width above the centre
        // must still show the blue background picture.
        assertEquals(lines.binding.contentLayout.getHeight(), png.getHeight());
        assertEquals(Color.BLUE, png.getPixel(png.getWidth() / 2, png.getHeight() / 2 - png.getWidth() / 3));
    }

    @Test
    public void linesFontSizeStaysBetweenTenAndFifty() {
        LinesActivity lines = open(LinesActivity.class, ARouter.getInstance().build("/layout_module/lines_activity"));
        TextView text = lines.binding.linesText;
        // scaledDensity converts sp to px, so a size of n sp reads as n × scaledDensity from
        // getTextSize.
        float sp = app.getResources().getDisplayMetrics().scaledDensity;
        // Starting from 16 sp, 34 taps on firstFrame, one sp each, reach 50 with no toast; a 35th
        // tap shows the maximum-size toast and the size stays at 50.
        for (int i = 16; i < 50; i++) {
            lines.binding.firstFrame.performClick();
        }
        assertEquals(50 * sp, text.getTextSize(), 0.01);
        assertNull(ShadowToast.getTextOfLatestToast());
        lines.binding.firstFrame.performClick();
        assertEquals("当前是最大字号", ShadowToast.getTextOfLatestToast());
        assertEquals(50 * sp, text.getTextSize(), 0.01);

        // 40 taps on secondFrame bring 50 down to 10; one more shows the minimum-size toast and
        // leaves 10.
        for (int i = 50; i > 10; i--) {
            lines.binding.secondFrame.performClick();
        }
        assertEquals(10 * sp, text.getTextSize(), 0.01);
        lines.binding.secondFrame.performClick();
        assertEquals("当前是最小字号", ShadowToast.getTextOfLatestToast());
        assertEquals(10 * sp, text.getTextSize(), 0.01);
    }

    @Test
    public void myWorksListsTheSavedPicturesNewestFirstAndOpensOne() throws IOException {
        // Two PNGs named by number plus a text file: the list must hold only the 2 PNGs, with
        // 2000.png in row 0.
        works.mkdirs();
        File older = new File(works, "1000.png");
        File newer = new File(works, "2000.png");
        picture("older.png", Color.RED).renameTo(older);
        picture("newer.png", Color.BLUE).renameTo(newer);
        new File(works, "notes.txt").createNewFile();

        MyWorkActivity myWork = open(MyWorkActivity.class, ARouter.getInstance().build("/layout_module/my_work_activity"));
        assertEquals(2, myWork.adapter.getItemCount());
        assertEquals(View.GONE, myWork.findViewById(R.id.ll_empty).getVisibility());
        // Idled so the rows are laid out before position 0 is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        myWork.binding.workList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = Running.nextStarted(null);
        assertEquals(WorkDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the file's absolute path as the content extra.
        assertEquals(newer.getAbsolutePath(), detail.getStringExtra("content"));
    }

    @Test
    public void myWorksWithoutWorksShowsTheEmptyView() {
        MyWorkActivity myWork = open(MyWorkActivity.class, ARouter.getInstance().build("/layout_module/my_work_activity"));
        assertEquals(0, myWork.adapter.getItemCount());
        assertEquals(View.VISIBLE, myWork.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void workDetailShowsThePictureAndGoesBack() throws IOException {
        File red = picture("red.png", Color.RED);
        WorkDetailActivity detail = open(WorkDetailActivity.class,
                ARouter.getInstance().build("/layout_module/work_detail_activity").withString("content", red.getPath()));
        awaitPicture(detail.binding.contentImage);
        // imageView serves as the back button and must finish the screen.
        detail.binding.imageView.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void frameGoesOverThePictureAndDoneSavesTheFramedPicture() throws IOException {
        File red = picture("red.png", Color.RED);
        AlbumFrameActivity frame = open(AlbumFrameActivity.class,
                ARouter.getInstance().build("/layout_module/frame_activity").withString("imagePath", red.getPath()));
        awaitPicture(frame.binding.contentImage);
        // The third child of the frame list is tapped; the frame view must then share that child's
        // drawable constant state, meaning it shows the same frame.
        ImageView third = (ImageView) frame.binding.frameList.getChildAt(2);
        third.performClick();
        assertSame(third.getDrawable().getConstantState(), frame.binding.frameImage.getDrawable().getConstantState());

        frame.binding.doneText.performClick();
        Bitmap png = savedPng(frame, works);
        // The picture stays visible in the centre, while a pixel 2 px in from the left edge must
        // carry the frame's colour 0xFF4CAF50.
        assertEquals(Color.RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        assertEquals(0xFF4CAF50, png.getPixel(2, png.getHeight() / 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    }
}
