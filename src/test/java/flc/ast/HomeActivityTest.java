/*
 * Starts HomeActivity and checks its three pages. The translator page is the only one shown at
 * first, and its visible texts are printed and must include home_text1. The second and third tabs
 * each show their own page, with page types 2 and 3, and hide the previous one.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.RecordFragment;
import flc.ast.fragment.VoiceFragment;

import java.util.List;

import yebei.fanyi.qwe.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /** Also the README's start command: prints the texts the first page shows. */
    @Test
    public void startsOnTranslatorPage() {
        HomeActivity activity = Robolectric.setupActivity(HomeActivity.class);
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // Index 0 is the home page, 1 the voice page and 2 the records page; the later casts rely
        // on this order.
        assertEquals(3, pages.size());
        assertTrue(pages.get(0) instanceof HomeFragment);
        assertFalse(pages.get(0).isHidden());
        assertTrue(pages.get(1).isHidden());
        assertTrue(pages.get(2).isHidden());
        StringBuilder shown = new StringBuilder();
        printTexts(pages.get(0).getView(), shown);
        System.out.println("HomeActivity, first page:" + shown);
        assertTrue(shown.toString().contains(activity.getString(R.string.home_text1)));

        activity.findViewById(R.id.tvHomeTab2).performClick();
        assertTrue(pages.get(0).isHidden());
        assertFalse(pages.get(1).isHidden());
        assertEquals(2, ((VoiceFragment) pages.get(1)).getPageType());

        activity.findViewById(R.id.tvHomeTab3).performClick();
        assertTrue(pages.get(1).isHidden());
        assertFalse(pages.get(2).isHidden());
        assertEquals(3, ((RecordFragment) pages.get(2)).getPageType());
    }

    /**
     * Walks the view tree depth first. A view that is not VISIBLE hides its whole subtree, and
     * each TextView, buttons included, adds " [text]", so a visible row with texts A and B yields
     * " [A] [B]".
     */
    private static void printTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
