/*
 * Declares the typed view references and the click handler variable that the home layout binding
 * exposes to HomeActivity. The subclass supplies the views through the constructor and implements
 * setClickHandler, while getClickHandler reads back whichever handler was last stored. The view
 * fields are final, so they are fixed once the binding is built.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.yy.tool.activity.HomeActivity;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarIv;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final View drawerMenu;

    @NonNull
    public final View matchEntrance;

    @NonNull
    public final View matchEntranceLabel;

    @NonNull
    public final TextView nickTv;

    @NonNull
    public final View unreadDot;

    @NonNull
    public final View videoEntrance;

    @NonNull
    public final View vipEntrance;

    @NonNull
    public final TextView vipStateTv;

    @Bindable
    protected HomeActivity.ClickHandler mClickHandler;

    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarIv, DrawerLayout drawerLayout, View drawerMenu, View matchEntrance, View matchEntranceLabel
        , TextView nickTv, View unreadDot, View videoEntrance, View vipEntrance, TextView vipStateTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.drawerLayout = drawerLayout;
        this.drawerMenu = drawerMenu;
        this.matchEntrance = matchEntrance;
        this.matchEntranceLabel = matchEntranceLabel;
        this.nickTv = nickTv;
        this.unreadDot = unreadDot;
        this.videoEntrance = videoEntrance;
        this.vipEntrance = vipEntrance;
        this.vipStateTv = vipStateTv;
    }

    /**
     * Implementations store the handler here and schedule a rebind so the clickable views pick it
     * up.
     */
    public abstract void setClickHandler(@Nullable HomeActivity.ClickHandler clickHandler);

    @Nullable
    public HomeActivity.ClickHandler getClickHandler() {
        return mClickHandler;
    }
}
