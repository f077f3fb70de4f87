/*
 * Runs the topic add, list and user-info presenters against the test backend, with the test class
 * as all three views, each recording its callback by name. Sessions come from signUp, which saves
 * the latest login, so the account signed up last is the one that makes later requests.
 */
package app.netmods;

import static org.junit.Assert.assertEquals;

import app.topic.add.TopicAddPresenter;
import app.topic.add.TopicAddView;
import app.topic.list.TopicListPresenter;
import app.topic.list.TopicListView;
import app.topic.userinfo.UserInfoPresenter;
import app.topic.userinfo.UserInfoView;

import com.app.common.util.AppCache;
import com.dl.module_topic.model.OnlineResponse;
import com.yy.base.entity.LoginResponse;
import com.yy.base.entity.NetWordResult;
import com.yy.base.entity.UserDetailResponse;
import com.yy.base.entity.UserTokenVo;

import java.util.List;

import org.junit.Test;

public class TopicPresentersTest extends BackendTest implements TopicAddView, TopicListView, UserInfoView {

    @Test
    public void topicOfOneUserIsListedForAnotherAndOpensItsAuthor() {
        long author = signUp("13700000011").getUserVo().getUserId();
        new TopicAddPresenter(this).addTopic(author, "周末一起去爬山吗");
        assertEquals(List.of("onAddSucceeded"), await());
        // The reader now holds the session, so the list is fetched by a different user than the
        // author.
        long reader = signUp("13700000012").getUserVo().getUserId();

        new TopicListPresenter(this).loadTopics(1);

        // The 1 is the page number echoed back by showTopics; the list itself is kept in result.
        assertEquals(List.of("showTopics 1"), await());
        List<OnlineResponse> list = (List<OnlineResponse>) result;
        assertEquals("周末一起去爬山吗", list.get(0).getMatchUserVo().getTopic());
        assertEquals(author, list.get(0).getMatchUserVo().getUserId());

        // Asks, as the reader, for the details of the author taken from the listed topic.
        new UserInfoPresenter(this).loadUserInfo(reader, list.get(0).getMatchUserVo().getUserId());

        assertEquals(List.of("showUserInfo"), await());
        assertEquals(author, (long) ((UserDetailResponse) result).getUserVo().getUserId());
    }

    @Test
    public void refusalsReachTheTopicViews() {
        LoginResponse login = signUp("13700000013");
        // An empty topic is refused, and the server's message reaches onAddFailed.
        new TopicAddPresenter(this).addTopic(login.getUserVo().getUserId(), "");
        assertEquals(List.of("onAddFailed 话题不能为空"), await());

        // An id that the test expects no user to have, so showError gets the not-found message.
        new UserInfoPresenter(this).loadUserInfo(login.getUserVo().getUserId(), 987654321L);
        assertEquals(List.of("showError 用户不存在"), await());

        // Saving a login whose token is replaced by stale makes the next request carry a token the
        // server rejects, which reaches showTopicsError as the expired-session message.
        UserTokenVo stale = new UserTokenVo();
        stale.setToken("stale");
        login.setUserTokenVo(stale);
        AppCache.saveLoginResponse(login);
        new TopicListPresenter(this).loadTopics(1);
        assertEquals(List.of("showTopicsError 登录已失效，请重新登录"), await());
    }

    @Override
    public void onAddSucceeded(NetWordResult responseModel) {
        record("onAddSucceeded", responseModel);
    }

    @Override
    public void onAddFailed(String msg) {
        record("onAddFailed " + msg, null);
    }

    @Override
    public void showTopics(List<OnlineResponse> listData, int curPage) {
        record("showTopics " + curPage, listData);
    }

    @Override
    public void showTopicsError(String msg) {
        record("showTopicsError " + msg, null);
    }

    @Override
    public void showUserInfo(UserDetailResponse userDetailResponse) {
        record("showUserInfo", userDetailResponse);
    }

    @Override
    public void showError(String msg) {
        record("showError " + msg, null);
    }

    @Override
    public void onMessageShow(String message) {
        record("onMessageShow " + message, null);
    }
}
