/*
 * Robolectric tests of four small UI helpers, each run against the application from
 * RuntimeEnvironment: a length-limiting input filter, a repository that hands out a run of ten
 * consecutive topics, a dp-to-pixel conversion and a toast shown with a custom layout. The filter
 * and toast tests read what was shown through ShadowToast.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.text.SpannableString;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import com.seldelio.chdr.R;
import com.yy.tool.data.QuickMatchVo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppUiTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void inputIsCutAtTheLimit() {
        MaxLengthInputFilter filter = new MaxLengthInputFilter(app, 5);
        SpannableString dest = new SpannableString("abc");
        // With a limit of 5, "abc" plus the two characters "de" fits exactly (3 + 2 = 5), so the
        // filter returns null, which under the InputFilter contract keeps the typed text
        // unchanged.
        assertNull(filter.filter("de", 0, 2, dest, 3, 3));
        // Only one of the three characters of "def" fits after "abcd", so the result is cut to "d"
        // and a toast is shown as well.
        assertEquals("d", filter.filter("def", 0, 3, new SpannableString("abcd"), 4, 4).toString());
        assertEquals("话题最多只能输入20个字哦～", ShadowToast.getTextOfLatestToast());
        // A destination that is already full yields an empty result, so nothing from the source is
        // inserted.
        assertEquals("", filter.filter("x", 0, 1, new SpannableString("abcde"), 5, 5));
    }

    @Test
    public void tenRandomTopicsInRange() {
        TopicRepository repository = new TopicRepository();
        repository.loadTopics();
        for (int i = 0; i < 50; i++) {
            List<QuickMatchVo> topics = repository.getRandomTopics();
            assertEquals(10, topics.size());
            // The ten topics must be one contiguous slice of the loaded list, starting where the
            // first returned topic sits, so the loaded list must hold at least ten.
            int first = repository.topics.indexOf(topics.get(0));
            assertEquals(repository.topics.subList(first, first + 10), topics);
        }
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dpToPxUsesTheScreenDensity() {
        // The static density is zeroed first so the result comes from the xxhdpi screen, whose
        // density is 3: 10 dp × 3 = 30 px.
        DensityUtil.density = 0;
        assertEquals(30, DensityUtil.dpToPx(app, 10));
    }

    @Test
    public void toastShowsTheTextInTheCustomLayout() {
        ToastUtil.showToast(app, "已保存");
        Toast toast = ShadowToast.getLatestToast();
        // The text is found in the tv_content view inside the toast's own view, so the toast must
        // be built from a layout that has that view.
        assertEquals("已保存", ((TextView) toast.getView().findViewById(R.id.tv_content)).getText().toString());
        assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
    }
}
