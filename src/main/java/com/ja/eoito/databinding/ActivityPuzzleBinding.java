/*
 * Holds the puzzle screen's views (a hint button, nine piece images, a content layout, title and
 * timer texts and a progress bar) plus the bindable presenter read when listeners are bound.
 */
package com.ja.eoito.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ja.eoito.activity.PuzzleActivity;

public abstract class ActivityPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hintButton;

  @NonNull
  public final ImageView pieceOne;

  @NonNull
  public final ImageView pieceTwo;

  @NonNull
  public final ImageView pieceThree;

  @NonNull
  public final ImageView pieceFour;

  @NonNull
  public final ImageView pieceFive;

  @NonNull
  public final ImageView pieceSix;

  @NonNull
  public final ImageView pieceSeven;

  @NonNull
  public final ImageView pieceEight;

  @NonNull
  public final ImageView pieceNine;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timerText;

  /**
   * Written by the subclass's setPresenter; listeners are rebuilt from it on the next
   * executeBindings.
   */
  @Bindable
  public PuzzleActivity.ClickHandler mPresenter;

  /**
   * Several parameters are stored under other names: llContent becomes contentLayout, lineEditText
   * becomes titleText, progress becomes progressBar and timer becomes timerText. The subclass
   * supplies them in exactly this order from its bindings array.
   */
  public ActivityPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hintButton, ImageView pieceOne, ImageView pieceTwo, ImageView pieceThree,
      ImageView pieceFour, ImageView pieceFive, ImageView pieceSix, ImageView pieceSeven,
      ImageView pieceEight, ImageView pieceNine, LinearLayout llContent, TextView lineEditText,
      ProgressBar progress, TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintButton = hintButton;
    this.pieceOne = pieceOne;
    this.pieceTwo = pieceTwo;
    this.pieceThree = pieceThree;
    this.pieceFour = pieceFour;
    this.pieceFive = pieceFive;
    this.pieceSix = pieceSix;
    this.pieceSeven = pieceSeven;
    this.pieceEight = pieceEight;
    this.pieceNine = pieceNine;
    this.contentLayout = llContent;
    this.titleText = lineEditText;
    this.progressBar = progress;
    this.timerText = timer;
  }

  public abstract void setPresenter(@Nullable PuzzleActivity.ClickHandler Presenter);
}
