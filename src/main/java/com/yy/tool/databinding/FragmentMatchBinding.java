/*
 * Base binding for the match screen. It exposes 73 views as public final fields, filled once by a
 * protected constructor that takes them in field order after the component, root and local field
 * count. Numbered groups share suffixes: twelve imgConstellation, llConstellation and
 * tvConstellation fields, and three each of the imgHead, imgSex, tvName, tvTime, tvCity and llTag
 * fields. One bindable MatchFragment.ClickHandler is kept in mHandler. Subclasses write it through
 * the abstract setHandler, and getHandler reads it back.
 */
package com.yy.tool.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.tool.randomlayout.AnimatedRandomLayout;
import com.yy.tool.fragment.MatchFragment;

/**
 * Every field here except mHandler is final, so the set of views is fixed when the binding is
 * built and cannot be swapped afterwards.
 */
public abstract class FragmentMatchBinding extends ViewDataBinding {
    /**
     * First of the twelve constellation image fields. Declaration follows the string order of the
     * names, so 10, 11 and 12 sit between 1 and 2. The constructor uses the same order, so code
     * that walks these fields must go by suffix, not by position.
     */
    @NonNull
    public final ImageView imgConstellation1;

    @NonNull
    public final ImageView imgConstellation10;

    @NonNull
    public final ImageView imgConstellation11;

    @NonNull
    public final ImageView imgConstellation12;

    @NonNull
    public final ImageView imgConstellation2;

    @NonNull
    public final ImageView imgConstellation3;

    @NonNull
    public final ImageView imgConstellation4;

    @NonNull
    public final ImageView imgConstellation5;

    @NonNull
    public final ImageView imgConstellation6;

    @NonNull
    public final ImageView imgConstellation7;

    @NonNull
    public final ImageView imgConstellation8;

    @NonNull
    public final ImageView imgConstellation9;

    /**
     * The head images, like the sex images, name texts, time texts, city texts and tag layouts,
     * come in copies numbered 1 to 3 that line up by suffix.
     */
    @NonNull
    public final ImageView imgHead1;

    @NonNull
    public final ImageView imgHead2;

    @NonNull
    public final ImageView imgHead3;

    @NonNull
    public final ImageView imgHeart;

    @NonNull
    public final ImageView imgQuick;

    @NonNull
    public final ImageView imgSex1;

    @NonNull
    public final ImageView imgSex2;

    @NonNull
    public final ImageView imgSex3;

    @NonNull
    public final ImageView indicatorConstellation;

    @NonNull
    public final ImageView indicatorQuick;

    /**
     * The twelve numbered LinearLayouts match the constellation images and texts by suffix and use
     * the same 1, 10, 11, 12, 2 ordering.
     */
    @NonNull
    public final LinearLayout llConstellation1;

    @NonNull
    public final LinearLayout llConstellation10;

    @NonNull
    public final LinearLayout llConstellation11;

    @NonNull
    public final LinearLayout llConstellation12;

    @NonNull
    public final LinearLayout llConstellation2;

    @NonNull
    public final LinearLayout llConstellation3;

    @NonNull
    public final LinearLayout llConstellation4;

    @NonNull
    public final LinearLayout llConstellation5;

    @NonNull
    public final LinearLayout llConstellation6;

    @NonNull
    public final LinearLayout llConstellation7;

    @NonNull
    public final LinearLayout llConstellation8;

    @NonNull
    public final LinearLayout llConstellation9;

    /**
     * llConstellations has no number and is a separate field from the twelve numbered
     * constellation layouts.
     */
    @NonNull
    public final LinearLayout llConstellations;

    @NonNull
    public final LinearLayout llMatch;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout llQuick;

    @NonNull
    public final LinearLayout llQuickMatch;

    @NonNull
    public final LinearLayout llTag1;

    @NonNull
    public final LinearLayout llTag2;

    @NonNull
    public final LinearLayout llTag3;

    @NonNull
    public final LinearLayout quickMatchBgLayout;

    /**
     * These two fields are typed as plain View, so anything beyond View methods needs a cast.
     */
    @NonNull
    public final View quickMatchView1;

    @NonNull
    public final View quickMatchView2;

    /**
     * randomLayout is the only field whose type comes from this project rather than the platform
     * or AndroidX.
     */
    @NonNull
    public final AnimatedRandomLayout randomLayout;

    @NonNull
    public final RelativeLayout rlSelectCity;

    @NonNull
    public final RelativeLayout rlSelectGender;

    @NonNull
    public final RelativeLayout rlSelectInterest;

    /**
     * rlvQuick is a RecyclerView even though the rlSelect fields use the same prefix for
     * RelativeLayout; go by the declared type.
     */
    @NonNull
    public final RecyclerView rlvQuick;

    @NonNull
    public final TextView tvCity1;

    @NonNull
    public final TextView tvCity2;

    @NonNull
    public final TextView tvCity3;

    /**
     * tvConstellation without a number is distinct from the twelve numbered constellation texts
     * that follow.
     */
    @NonNull
    public final TextView tvConstellation;

    @NonNull
    public final TextView tvConstellation1;

    @NonNull
    public final TextView tvConstellation10;

    @NonNull
    public final TextView tvConstellation11;

    @NonNull
    public final TextView tvConstellation12;

    @NonNull
    public final TextView tvConstellation2;

    @NonNull
    public final TextView tvConstellation3;

    @NonNull
    public final TextView tvConstellation4;

    @NonNull
    public final TextView tvConstellation5;

    @NonNull
    public final TextView tvConstellation6;

    @NonNull
    public final TextView tvConstellation7;

    @NonNull
    public final TextView tvConstellation8;

    @NonNull
    public final TextView tvConstellation9;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName3;

    @NonNull
    public final TextView tvQuickMatch;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    /**
     * mHandler is the only bindable variable. It stays null until a subclass's setHandler stores a
     * value, so getHandler can return null.
     */
    @Bindable
    protected MatchFragment.ClickHandler mHandler;

    /**
     * The parameters follow the field declarations exactly. Twenty-two ImageViews come in a row
     * here, then twenty-one LinearLayouts apart from the two Views, so swapping two neighbours of
     * the same type still compiles but wires the wrong view to a field.
     */
    protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgConstellation1
        , ImageView imgConstellation10
        , ImageView imgConstellation11
        , ImageView imgConstellation12
        , ImageView imgConstellation2
        , ImageView imgConstellation3
        , ImageView imgConstellation4
        , ImageView imgConstellation5
        , ImageView imgConstellation6
        , ImageView imgConstellation7
        , ImageView imgConstellation8
        , ImageView imgConstellation9
        , ImageView imgHead1
        , ImageView imgHead2
        , ImageView imgHead3
        , ImageView imgHeart
        , ImageView imgQuick
        , ImageView imgSex1
        , ImageView imgSex2
        , ImageView imgSex3
        , ImageView indicatorConstellation
        , ImageView indicatorQuick
        , LinearLayout llConstellation1
        , LinearLayout llConstellation10
        , LinearLayout llConstellation11
        , LinearLayout llConstellation12
        , LinearLayout llConstellation2
        , LinearLayout llConstellation3
        , LinearLayout llConstellation4
        , LinearLayout llConstellation5
        , LinearLayout llConstellation6
        , LinearLayout llConstellation7
        , LinearLayout llConstellation8
        , LinearLayout llConstellation9
        , LinearLayout llConstellations
        , LinearLayout llMatch
        , LinearLayout llRoot
        , LinearLayout llQuick
        , LinearLayout llQuickMatch
        , LinearLayout llTag1
        , LinearLayout llTag2
        , LinearLayout llTag3
        , LinearLayout quickMatchBgLayout
        , View quickMatchView1
        , View quickMatchView2
        , AnimatedRandomLayout randomLayout
        , RelativeLayout rlSelectCity
        , RelativeLayout rlSelectGender
        , RelativeLayout rlSelectInterest
        , RecyclerView rlvQuick
        , TextView tvCity1
        , TextView tvCity2
        , TextView tvCity3
        , TextView tvConstellation
        , TextView tvConstellation1
        , TextView tvConstellation10
        , TextView tvConstellation11
        , TextView tvConstellation12
        , TextView tvConstellation2
        , TextView tvConstellation3
        , TextView tvConstellation4
        , TextView tvConstellation5
        , TextView tvConstellation6
        , TextView tvConstellation7
        , TextView tvConstellation8
        , TextView tvConstellation9
        , TextView tvName1
        , TextView tvName2
        , TextView tvName3
        , TextView tvQuickMatch
        , TextView tvTime1
        , TextView tvTime2
        , TextView tvTime3) {
        // Java requires the base constructor first, so all view fields are still unset while
        // ViewDataBinding's constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        // Adding a view means adding a field, a parameter at the same position and an assignment
        // here. If the assignment is left out, the final field is unassigned and compilation
        // fails.
        this.imgConstellation1 = imgConstellation1;
        this.imgConstellation10 = imgConstellation10;
        this.imgConstellation11 = imgConstellation11;
        this.imgConstellation12 = imgConstellation12;
        this.imgConstellation2 = imgConstellation2;
        this.imgConstellation3 = imgConstellation3;
        this.imgConstellation4 = imgConstellation4;
        this.imgConstellation5 = imgConstellation5;
        this.imgConstellation6 = imgConstellation6;
        this.imgConstellation7 = imgConstellation7;
        this.imgConstellation8 = imgConstellation8;
        this.imgConstellation9 = imgConstellation9;
        this.imgHead1 = imgHead1;
        this.imgHead2 = imgHead2;
        this.imgHead3 = imgHead3;
        this.imgHeart = imgHeart;
        this.imgQuick = imgQuick;
        this.imgSex1 = imgSex1;
        this.imgSex2 = imgSex2;
        this.imgSex3 = imgSex3;
        this.indicatorConstellation = indicatorConstellation;
        this.indicatorQuick = indicatorQuick;
        this.llConstellation1 = llConstellation1;
        this.llConstellation10 = llConstellation10;
        this.llConstellation11 = llConstellation11;
        this.llConstellation12 = llConstellation12;
        this.llConstellation2 = llConstellation2;
        this.llConstellation3 = llConstellation3;
        this.llConstellation4 = llConstellation4;
        this.llConstellation5 = llConstellation5;
        this.llConstellation6 = llConstellation6;
        this.llConstellation7 = llConstellation7;
        this.llConstellation8 = llConstellation8;
        this.llConstellation9 = llConstellation9;
        this.llConstellations = llConstellations;
        this.llMatch = llMatch;
        this.llRoot = llRoot;
        this.llQuick = llQuick;
        this.llQuickMatch = llQuickMatch;
        this.llTag1 = llTag1;
        this.llTag2 = llTag2;
        this.llTag3 = llTag3;
        this.quickMatchBgLayout = quickMatchBgLayout;
        this.quickMatchView1 = quickMatchView1;
        this.quickMatchView2 = quickMatchView2;
        this.randomLayout = randomLayout;
        this.rlSelectCity = rlSelectCity;
        this.rlSelectGender = rlSelectGender;
        this.rlSelectInterest = rlSelectInterest;
        this.rlvQuick = rlvQuick;
        this.tvCity1 = tvCity1;
        this.tvCity2 = tvCity2;
        this.tvCity3 = tvCity3;
        this.tvConstellation = tvConstellation;
        this.tvConstellation1 = tvConstellation1;
        this.tvConstellation10 = tvConstellation10;
        this.tvConstellation11 = tvConstellation11;
        this.tvConstellation12 = tvConstellation12;
        this.tvConstellation2 = tvConstellation2;
        this.tvConstellation3 = tvConstellation3;
        this.tvConstellation4 = tvConstellation4;
        this.tvConstellation5 = tvConstellation5;
        this.tvConstellation6 = tvConstellation6;
        this.tvConstellation7 = tvConstellation7;
        this.tvConstellation8 = tvConstellation8;
        this.tvConstellation9 = tvConstellation9;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvQuickMatch = tvQuickMatch;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
    }

    /**
     * Implementations must write the argument into mHandler, because getHandler reads only that
     * field.
     */
    public abstract void setHandler(@Nullable MatchFragment.ClickHandler handler);

    @Nullable
    public MatchFragment.ClickHandler getHandler() {
        return mHandler;
    }
}
