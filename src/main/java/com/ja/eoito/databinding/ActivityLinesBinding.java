/*
 * Declares the view holder for the lines screen: sixteen layout views as final fields and a
 * bindable LinesActivity click handler. setPresenter is left abstract for a concrete binding to
 * implement. The constructor stores each view it is given and does nothing else.
 */
package com.ja.eoito.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.activity.LinesActivity;

public abstract class ActivityLinesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView enlargeImage;

  @NonNull
  public final ImageView reduceImage;

  @NonNull
  public final ImageView textImage;

  @NonNull
  public final LinearLayout toolLayout;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView linesText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public LinesActivity.ClickHandler mPresenter;

  /**
   * Parameters follow the layout ids, not the field names. flEnlarge, flReduce and flText fill
   * firstFrame, secondFrame and thirdFrame, and imgContent fills backgroundImage. llBottom and
   * llContent fill toolLayout and editLayout. tvAdd, tvContent and tvDone fill actionText,
   * linesText and titleText. Check this mapping before reordering arguments.
   */
  public ActivityLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText edtContent, FrameLayout flContent, FrameLayout flEnlarge,
      FrameLayout flReduce, FrameLayout flText, ImageView imgContent, ImageView imgEnlarge,
      ImageView imgReduce, ImageView imgText, LinearLayout llBottom, LinearLayout llContent,
      ProgressBar progress, TextView tvAdd, TextView tvContent, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = back;
    this.inputEdit = edtContent;
    this.contentLayout = flContent;
    this.firstFrame = flEnlarge;
    this.secondFrame = flReduce;
    this.thirdFrame = flText;
    this.backgroundImage = imgContent;
    this.enlargeImage = imgEnlarge;
    this.reduceImage = imgReduce;
    this.textImage = imgText;
    this.toolLayout = llBottom;
    this.editLayout = llContent;
    this.progressBar = progress;
    this.actionText = tvAdd;
    this.linesText = tvContent;
    this.titleText = tvDone;
  }

  public abstract void setPresenter(@Nullable LinesActivity.ClickHandler Presenter);
}
