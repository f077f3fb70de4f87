/*
 * Turns message text that embeds tags like [jump=N ext=N colorType=N]text[/jump] into styled,
 * clickable text. buildJumpText checks for a tag, then collects the full tag and the inner text
 * for each jump id with the regex extractors. It then replaces each tag with its inner text
 * carrying a ClickableSpan. A click maps the jump id through JumpType and opens the protocol
 * screen for the two agreement types, and does nothing for any other type.
 */
package app.span;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
 * 多文本样式解析与跳转功能工具类
 */
public class JumpSpanParser {

    // 正则匹配 [jump=数字 ext=数字 colorType=数字]文本[/jump] 格式的标签
    public static final Pattern JUMP_PATTERN =
            Pattern.compile("\\[jump=(\\d+?) ext=(\\d+?)\\ colorType=(\\d+?)\\](.*?)\\[/jump]");

    /**
     * 提取文本中所有jump对应的文本内容
     */
    public static HashMap<Integer, String> getJumpTexts(String content) {
        // Null or empty input gives null rather than an empty map, so callers must check for it.
        if (StringUtil.isEmpty(content)) {
            return null;
        }
        Matcher matcher = JUMP_PATTERN.matcher(content);

        HashMap<Integer, String> textMap = new HashMap<>();
        // Results are keyed by the jump number, so a later tag with the same number overwrites an
        // earlier one. For "[jump=7 ext=0 colorType=1]Terms[/jump]" the map gets 7 -> "Terms".
        while (matcher.find()) {
            String text = matcher.group(4);
            // Digits beyond the int range make parseInt throw NumberFormatException.
            int jumpId = Integer.parseInt(matcher.group(1));
            textMap.put(jumpId, text);
        }
        return textMap;
    }

    /**
     * 提取文本中所有jump对应的colorType
     */
    public static HashMap<Integer, String> getJumpColorTypes(String content) {
        if (StringUtil.isEmpty(content)) {
            return null;
        }
        Matcher matcher = JUMP_PATTERN.matcher(content);

        HashMap<Integer, String> colorTypes = new HashMap<>();
        while (matcher.find()) {
            String colorType = matcher.group(3);
            int jumpId = Integer.parseInt(matcher.group(1));
            colorTypes.put(jumpId, colorType);
        }
        return colorTypes;
    }

    /**
     * 将带有 jump 标签的文本转换为 SpannableStringBuilder，为标记文本添加点击事件，并返回
     *
     * @param context 上下文
     * @param content 消息文本
     */
    public static SpannableStringBuilder buildJumpText(Context context, String content) {

        // Unlike the extractors, empty input yields an empty builder, not null.
        if (StringUtil.isEmpty(content)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);

        // Text without a tag comes back as a plain builder with no spans.
        if (!hasJumpTag(content)) {
            return spannableStringBuilder;
        }

        getJumpColorTypes(content);
        // 存储每个 jump 编号对应的完整标签
        HashMap<Integer, String> tags = extractJumpTags(content);
        HashMap<Integer, String> texts = getJumpTexts(content);

        // Each tag is found by searching the current text for its full tag string, and is then
        // replaced with its inner text. Each replacement shortens the builder, so the position is
        // searched again on every pass instead of being taken from the matcher. "Read [jump=8
        // ext=0 colorType=1]Privacy[/jump]" becomes "Read Privacy" with a span over "Privacy".
        for (int key : texts.keySet()) {
            SpannableStringBuilder jumpText = new SpannableStringBuilder(texts.get(key));
            jumpText.setSpan(createJumpSpan(key, context), 0, jumpText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder =
                    spannableStringBuilder.replace(spannableStringBuilder.toString().indexOf(tags.get(key)),
                            spannableStringBuilder.toString().indexOf(tags.get(key)) + tags.get(key).length(), jumpText);
        }

        return spannableStringBuilder;
    }

    /**
     * 提取文本中每个 jump 编号对应的完整标签内容
     *
     * @param content 消息文本
     */
    @SuppressLint("UseSparseArrays")
    public static HashMap<Integer, String> extractJumpTags(String content) {
        if (StringUtil.isEmpty(content)) {
            return null;
        }
        Matcher matcher = JUMP_PATTERN.matcher(content);
        HashMap<Integer, String> tagMap = new HashMap<>();
        while (matcher.find()) {
            // Group 0 is the whole matched tag, which buildJumpText needs to find the exact text
            // to replace.
            int jumpId = Integer.parseInt(matcher.group(1));
            String jump = matcher.group(0);
            tagMap.put(jumpId, jump);
        }
        return tagMap;
    }

    /**
     * @param content 消息文本
     * @return 判断消息文本中是否有jump标签
     */
    public static boolean hasJumpTag(String content) {
        // Only reports whether at least one tag matches; content must be non-null.
        Matcher matcher = JUMP_PATTERN.matcher(content);
        return matcher.find();
    }

    /**
     * 创建 ClickableSpan 样式
     * @param context 上下文
     * @param type 跳转目标页面类型标识（根据 type 的不同来进行页面跳转）
     * @return ClickableSpan
     */
    public static ClickableSpan createJumpSpan(int type, Context context) {
        // The jump type is resolved on each click, not when the span is built.
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                JumpType jumpType = JumpType.fromCode(type);
                if (jumpType != null) {
                    switch (jumpType) {
                        // Both agreement types open the same route and differ only by the
                        // PROTOCOL_TYPE extra: 1 for privacy, 2 for user terms.
                        case PRO_PACT:
                            ARouter.getInstance().build("/module_login_register/protocol")
                                    .withInt("PROTOCOL_TYPE", 1).navigation();
                            break;
                        case USER_PACT:
                            ARouter.getInstance().build("/module_login_register/protocol")
                                    .withInt("PROTOCOL_TYPE", 2).navigation();
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Every jump span gets the same app color with no underline, whatever the tag's
                // colorType.
                ds.setColor(context.getResources().getColor(R.color.appColor)); // 设置文本颜色
                ds.setUnderlineText(false); // 去除下划线
            }
        };
    }

    public enum JumpType {
        NO_JUMP(0, "不跳转"),
        INNER_WEBVIEW(1, "内部WEBVIEW跳转"),
        OUTER_WEBVIEW(2, "外部浏览器跳转"),
        INFO(3, "个人资料页"),
        VIP_PAY(4, "VIP充值页"),
        COIN_PAY(5, "金币充值页"),
        MALL_DETAIL(6, "商城详情页"),
        USER_PACT(7, "用户协议"),
        PRO_PACT(8, "隐私协议");

        public int code;

        JumpType(int code, String desc) {
            this.code = code;
        }

        /**
         * Linear search over the constants. An unknown code returns null, which onClick treats as
         * no action.
         */
        public static JumpType fromCode(int code) {
            for (JumpType type : values()) {
                if (code == type.code) {
                    return type;
                }
            }
            return null;
        }
    }
}
