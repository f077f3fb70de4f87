/*
 * Holds a fixed list of sample chat topics, each tagged 1 or 2, and hands out ten consecutive
 * topics from a random start. loadTopics must run before getRandomTopics, because the list starts
 * empty.
 */
package app.ui;

import com.yy.tool.data.QuickMatchVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TopicRepository {

    /**
     * Filled only by loadTopics, which clears the list first, so repeated calls do not duplicate
     * entries.
     */
    public ArrayList<QuickMatchVo> topics = new ArrayList<>();

    public void loadTopics() {
        topics.clear();
        // The list gets 30 entries, and getRandomTopics reads up to index 28, so it needs at least
        // 29.
        topics.add(new QuickMatchVo(2, "深圳周边有哪些2-3短途的地方可以推荐？"));
        topics.add(new QuickMatchVo(1, "有小姐姐聊聊吗"));
        topics.add(new QuickMatchVo(2, "男人酒后乱性，事后会后悔，还是觉得很牛？"));
        topics.add(new QuickMatchVo(1, "有没有(>﹏<)玩网易狼人杀的"));
        topics.add(new QuickMatchVo(2, "男人真的都是大猪蹄子吗"));
        topics.add(new QuickMatchVo(1, "真爱诚最贵 单貌不可替 有一伴终生 焉_"));
        topics.add(new QuickMatchVo(1, "最近总想被小姐姐文调！是不是哪里出问题了"));
        topics.add(new QuickMatchVo(1, "什么才能玩玩呗"));
        topics.add(new QuickMatchVo(1, "男女同居，婚前正常吗？"));
        topics.add(new QuickMatchVo(1, "佛山的，有没有小姐姐"));
        topics.add(new QuickMatchVo(2, "失恋了怎么办？"));
        topics.add(new QuickMatchVo(1, "有没有女士聊天"));
        topics.add(new QuickMatchVo(2, "这里可以分享照片小视频吗？"));
        topics.add(new QuickMatchVo(1, "女人为什么出轨"));
        topics.add(new QuickMatchVo(2, "小哥哥还没睡的吗？有吗"));
        topics.add(new QuickMatchVo(1, "在一起愉快最重要"));
        topics.add(new QuickMatchVo(1, "可以，你在哪里？"));
        topics.add(new QuickMatchVo(1, "查顺丰快递地址"));
        topics.add(new QuickMatchVo(2, "男人都是花仔吗？"));
        topics.add(new QuickMatchVo(1, "该怎么找话题和女生聊起来了"));
        topics.add(new QuickMatchVo(1, "是视频还是聊天"));
        topics.add(new QuickMatchVo(1, "有寂寞的女人嘛"));
        topics.add(new QuickMatchVo(1, "你可知道，再没有人像你一样，触动我的心弦"));
        topics.add(new QuickMatchVo(1, "有小姐姐聊聊吗"));
        topics.add(new QuickMatchVo(1, "今年是个什么年"));
        topics.add(new QuickMatchVo(1, "一起愉快的玩耍"));
        topics.add(new QuickMatchVo(2, "这年龄段有点偏大呀🤨"));
        topics.add(new QuickMatchVo(1, "请你把微信号  告诉我"));
        topics.add(new QuickMatchVo(1, "认认真真兢兢业业睡觉💤"));
        topics.add(new QuickMatchVo(1, "这里可以找到异性知己吗"));
    }

    public List<QuickMatchVo> getRandomTopics() {
        // The start is 0 to 19 and the window is ten items, so the last index read is at most 28;
        // for example, pos 19 returns entries 19 to 28. Entry 29 is never returned, and a list
        // shorter than 29 can throw IndexOutOfBoundsException.
        int pos = new Random().nextInt(20);
        // A new list is built on each call, holding the same objects that are in topics.
        ArrayList<QuickMatchVo> tempTopic = new ArrayList<>();
        tempTopic.add(topics.get(pos));
        tempTopic.add(topics.get(pos + 1));
        tempTopic.add(topics.get(pos + 2));
        tempTopic.add(topics.get(pos + 3));
        tempTopic.add(topics.get(pos + 4));
        tempTopic.add(topics.get(pos + 5));
        tempTopic.add(topics.get(pos + 6));
        tempTopic.add(topics.get(pos + 7));
        tempTopic.add(topics.get(pos + 8));
        tempTopic.add(topics.get(pos + 9));
        return tempTopic;
    }
}
