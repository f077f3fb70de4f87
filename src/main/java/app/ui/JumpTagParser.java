/*
 * Turns strings that contain jump tags into clickable text. Each tag is replaced by its inner
 * content, drawn in the app colour, and tapping the two agreement types opens the terms screen.
 * Three parsers run the same regex and build maps keyed by jump type, holding the full tag, the
 * inner content or the colour type. buildSpannable joins the tag map and content map by key to
 * find and replace each tag. Because keys are jump types, a later tag of the same type overwrites
 * an earlier one, so only one tag per type is ever replaced.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import common.base.lib.util.StringUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.seldelio.chdr.R;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 跳转标签的解析
 * <p>
 * 跳转标签格式：
 * <p>
 * [jump={0} ext={1} colorType={2}]{3}[/jump]
 * <p>
 * {0}：跳转类型，对应{@link JumpType}
 * {1}：扩展字段
 * {2}：颜色类型
 * {3}：整个跳转标签在原本字符串中需要替换的内容
 */

public class JumpTagParser {
    /**
     * Groups: 1 is the jump type, 2 the ext and 3 the colour type, all digits only; 4 is the
     * display text, matched lazily so it stops at the first [/jump]. Exactly one space must
     * separate the attributes, and without DOTALL a tag whose text spans a line break does not
     * match.
     */
    public static final Pattern jumpPattern = Pattern.compile("\\[jump=(\\d+?) ext=(\\d+?)\\ colorType=(\\d+?)\\](.*?)\\[/jump]");

    /**
     * 解析所有标签，以跳转类型为key，替换内容为value返回
     */
    public static HashMap<Integer, String> parseContents(String originStr) {
        // Input that StringUtil treats as empty yields null, not an empty map, so callers must
        // check for null.
        if (StringUtil.isEmpty(originStr)) {
            return null;
        }
        Matcher matcher = jumpPattern.matcher(originStr);
        HashMap<Integer, String> jumpMap = new HashMap<>();
        while (matcher.find()) {
            // Digits alone do not rule out a NumberFormatException: a value beyond int range still
            // fails to parse.
            int jumpType = Integer.parseInt(matcher.group(1));
            String content = matcher.group(4);
            // A repeated jump type keeps only the content of its last tag.
            jumpMap.put(jumpType, content);
        }
        return jumpMap;
    }

    /**
     * 解析所有标签的颜色类型，以跳转类型为key，颜色类型为value返回
     */
    public static HashMap<Integer, String> parseColorTypes(String originStr) {
        if (StringUtil.isEmpty(originStr)) {
            return null;
        }
        Matcher matcher = jumpPattern.matcher(originStr);
        HashMap<Integer, String> jumpMap = new HashMap<>();
        while (matcher.find()) {
            int jumpType = Integer.parseInt(matcher.group(1));
            String colorType = matcher.group(3);
            jumpMap.put(jumpType, colorType);
        }
        return jumpMap;
    }

    /**
     * 构建Spannable
     *
     * @param context 上下文
     * @param str     待处理字符串
     *
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder buildSpannable(Context context, String str) {
        // Empty input gives an empty builder rather than null, unlike the parse methods.
        if (StringUtil.isEmpty(str)) {
            return new SpannableStringBuilder("");
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        if (JumpTagParser.hasJumpTag(str)) {
            JumpTagParser.parseColorTypes(str);
            // Both maps come from the same matches, so they share keys: the tag map gives the raw
            // text to find, and the content map gives the text that replaces it.
            HashMap<Integer, String> jumpTagMap = JumpTagParser.parseTags(str);
            HashMap<Integer, String> jumpMap = JumpTagParser.parseContents(str);
            for (Integer key : jumpMap.keySet()) {
                String content = jumpMap.get(key);
                SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(content);
                ClickableSpan clickableSpan = createClickableSpan(key, context);
                spannableStringBuilder1.setSpan(clickableSpan, 0, spannableStringBuilder1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Each pass searches the builder's current text, in which earlier tags are already
                // replaced, so the offsets stay correct; the first occurrence of the tag text is
                // the one replaced. Example: "Read [jump=7 ext=0 colorType=1]Terms[/jump]" becomes
                // "Read Terms", with Terms clickable.
                spannableStringBuilder = spannableStringBuilder.replace(spannableStringBuilder.toString().indexOf(jumpTagMap.get(key)),
                        spannableStringBuilder.toString().indexOf(jumpTagMap.get(key)) + jumpTagMap.get(key).length(),
                        spannableStringBuilder1);
            }

        }
        return spannableStringBuilder;
    }

    /**
     * 解析所有标签，以跳转类型为key，标签为value返回
     */
    @SuppressLint("UseSparseArrays")
    public static CharSequence parseText(Context context, String str) {
        // Delegates to buildSpannable, so the returned CharSequence is a SpannableStringBuilder.
        return buildSpannable(context, str);
    }

    public static CharSequence buildPactText(Context context, String str) {
        return buildSpannable(context, str);
    }

    public static HashMap<Integer, String> parseTags(String originStr) {
        if (StringUtil.isEmpty(originStr)) {
            return null;
        }
        Matcher matcher = jumpPattern.matcher(originStr);
        HashMap<Integer, String> jumpMap = new HashMap<>();
        while (matcher.find()) {
            int jumpType = Integer.parseInt(matcher.group(1));
            // Group 0 is the whole matched tag, brackets included; buildSpannable uses it as the
            // search text.
            String tag = matcher.group(0);
            jumpMap.put(jumpType, tag);
        }
        return jumpMap;
    }

    public static boolean hasJumpTag(String originStr) {
        // Unlike the parsers, this does no empty check, so null input throws from matcher;
        // buildSpannable checks for empty input before calling it.
        Matcher matcher = jumpPattern.matcher(originStr);
        return matcher.find();
    }

    /**
     * The span captures the type code and the context, and it resolves the code only when tapped,
     * so an unknown code does nothing.
     */
    public static ClickableSpan createClickableSpan(final int jumpCode, final Context context) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpType jumpType = JumpType.fromCode(jumpCode);
                if (null == jumpType) {
                    return;
                }
                // Only the two agreement types navigate, both to the same route, with type 0 for
                // user terms and 1 for privacy; all other types do nothing.
                switch (jumpType) {
                    case USER_PACT:
                        ARouter.getInstance().build("/app/terms_activity").withInt("type", 0).navigation();
                        break;
                    case PRO_PACT:
                        ARouter.getInstance().build("/app/terms_activity").withInt("type", 1).navigation();
                        break;
                    default:
                        break;
                }
            }


            @Override
            public void updateDrawState(TextPaint ds) {
                // Every span is drawn in the app colour with no underline, whatever colour type
                // its tag carries.
                ds.setColor(context.getResources().getColor(R.color.appColor));
                ds.setUnderlineText(false);
            }
        };
    }

    /**
     * 支持的跳转类型
     */
    public enum JumpType {
        /**
         * 不跳转
         */
        NO_JUMP(0, "不跳转"),
        /**
         * 内部webview跳转
         */
        INNER_WEBVIEW(1, "内部WEBVIEW跳转"),
        /**
         * 外部浏览器跳转
         */
        OUTER_WEBVIEW(2, "外部浏览器跳转"),
        /**
         * 个人资料
         */
        INFO(3, "个人资料页"),
        /**
         * VIP充值页
         */
        VIP_PAY(4, "VIP充值页"),
        /**
         * 金币充值页
         */
        COIN_PAY(5, "金币充值页"),
        /**
         * 商城详情页
         */
        MALL_DETAIL(6, "商城详情页"),
        /**
         * 用户服务协议
         */
        USER_PACT(7, "用户协议"),
        /**
         * 隐私服务协议
         */
        PRO_PACT(8, "隐私协议");

        /**
         * Compared with the jump= number in tags; the description passed to the constructor is not
         * stored.
         */
        public int code;

        JumpType(int code, String desc) {
            this.code = code;
        }

        /**
         * Linear search over all constants; a code with no constant, for example 9, returns null.
         */
        public static JumpType fromCode(int code) {
            for (JumpType value : JumpType.values()) {
                if (code == value.code) {
                    return value;
                }
            }
            return null;
        }
    }
}
