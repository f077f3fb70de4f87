/*
 * Caps text length at maxLength by cutting each edit down to the room that is left, and shows a
 * toast whenever input is cut.
 */
package app.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

public class MaxLengthInputFilter implements InputFilter {
    public int maxLength;
    public Context context;

    public MaxLengthInputFilter(Context context, int maxLength) {
        this.context = context;
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // source: 新输入的字符串，start ~ end 为其中新输入的部分
        // dest: 输入前的原内容，dstart ~ dend 为将被替换的部分

        int mmax = maxLength - (dest.length() - (dend - dstart));  // 可允许输入的长度
        int sourceLength = end - start;  // 新输入字符串的长度
        // Room is maxLength minus the text kept outside the replaced range. With max 20, 18 chars
        // present and 5 pasted at the cursor, room is 2, so the toast shows and only the first 2
        // pasted chars are kept.
        if (mmax < sourceLength) {     //  表示可允许输入的长度<新输入整个字符串长度
            Toast.makeText(context, "话题最多只能输入20个字哦～", Toast.LENGTH_SHORT).show();
        }
        if (mmax <= 0) {
            // 当可允许输入的长度<=0
            return "";
        }


        // Returning null accepts the edit unchanged, while a subsequence replaces the source with
        // the allowed part.
        if (mmax >= sourceLength) {  // mmax>=sourceLength表示可整个输入
            return null;
        } else {  // source截取完，就得到了可输入的字符串
            return source.subSequence(start, start + mmax);
        }
    }
}
