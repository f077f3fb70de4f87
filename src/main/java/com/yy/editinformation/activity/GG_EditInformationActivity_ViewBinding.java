/*
 * Binds GG_EditInformationActivity's views from a source view and wires its clickable rows. The
 * constructor looks up sixteen display views by id and assigns them to the activity's fields. It
 * then finds sixteen clickable views and routes each click to target.onViewClicked through a
 * DebouncingOnClickListener. Each clickable view is also kept in a field here so unbind can detach
 * its listener. unbind clears the activity's fields and this object's references, and a second
 * call throws IllegalStateException.
 */
package com.yy.editinformation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelio.chdr.R;

public class GG_EditInformationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  public GG_EditInformationActivity target;

  /**
   * This and the other held views exist only so unbind can remove the listeners set in the
   * constructor.
   */
  public View backView;

  public View headRlView;

  public View nickRlView;

  public View sexRlView;

  public View ageRlView;

  public View birthRlView;

  public View constellationRlView;

  public View heightRlView;

  public View weightRlView;

  public View areaRlView;

  public View workRlView;

  public View appearanceRlView;

  public View characterRlView;

  public View interestRlView;

  public View personalLabelRlView;

  public View sportRlView;

  /**
   * Call on the main thread. source must contain every id used below, because each findRequired
   * lookup fails on a missing id and uses the quoted description in its error.
   */
  @UiThread
  public GG_EditInformationActivity_ViewBinding(final GG_EditInformationActivity target, View source) {
    // Kept so unbind can reach the activity later.
    this.target = target;

    // Reused holder for each clickable view until it is stored in its own field.
    View view;
    // Each lookup also casts to the given class, so a layout id on a different widget type fails
    // here rather than at first use.
    target.headPhoto = Utils.findRequiredViewAsType(source, R.id.head_photo, "field 'headPhoto'", ImageView.class);
    target.nick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'nick'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.birth = Utils.findRequiredViewAsType(source, R.id.birth, "field 'birth'", TextView.class);
    target.constellation = Utils.findRequiredViewAsType(source, R.id.constellation, "field 'constellation'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.work = Utils.findRequiredViewAsType(source, R.id.work, "field 'work'", TextView.class);
    target.appearance = Utils.findRequiredViewAsType(source, R.id.appearance, "field 'appearance'", TextView.class);
    target.character = Utils.findRequiredViewAsType(source, R.id.character, "field 'character'", TextView.class);
    target.interest = Utils.findRequiredViewAsType(source, R.id.interest, "field 'interest'", TextView.class);
    target.personalLabel = Utils.findRequiredViewAsType(source, R.id.personal_label, "field 'personalLabel'", TextView.class);
    target.sport = Utils.findRequiredViewAsType(source, R.id.sport, "field 'sport'", TextView.class);
    // The album list is the only binding typed as RecyclerView.
    target.photoAlbumRcv = Utils.findRequiredViewAsType(source, R.id.photo_album_rcv, "field 'photoAlbumRcv'", RecyclerView.class);
    // Each click binding below follows one pattern: find the required view, keep it in its field,
    // then forward clicks to the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores further clicks until the main loop re-enables it after the
    // first one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All sixteen clickable views share this one handler, so onViewClicked must tell them
        // apart by the clicked view, such as by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_rl, "method 'onViewClicked'");
    headRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nick_rl, "method 'onViewClicked'");
    nickRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sex_rl, "method 'onViewClicked'");
    sexRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_rl, "method 'onViewClicked'");
    ageRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.birth_rl, "method 'onViewClicked'");
    birthRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.constellation_rl, "method 'onViewClicked'");
    constellationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.height_rl, "method 'onViewClicked'");
    heightRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_rl, "method 'onViewClicked'");
    weightRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.area_rl, "method 'onViewClicked'");
    areaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_rl, "method 'onViewClicked'");
    workRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.appearance_rl, "method 'onViewClicked'");
    appearanceRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.character_rl, "method 'onViewClicked'");
    characterRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.interest_rl, "method 'onViewClicked'");
    interestRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_label_rl, "method 'onViewClicked'");
    personalLabelRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last row. Adding a row needs a field, a lookup and listener here, and a matching reset in
    // unbind.
    view = Utils.findRequiredView(source, R.id.sport_rl, "method 'onViewClicked'");
    sportRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy that the clearing below works on, since the field is nulled next.
    GG_EditInformationActivity target = this.target;
    // Guards against a second unbind, whose held views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so this binding stops holding the activity.
    this.target = null;

    // Activity code that runs after unbind sees null in each of these fields.
    target.headPhoto = null;
    target.nick = null;
    target.sex = null;
    target.age = null;
    target.birth = null;
    target.constellation = null;
    target.height = null;
    target.weight = null;
    target.area = null;
    target.work = null;
    target.appearance = null;
    target.character = null;
    target.interest = null;
    target.personalLabel = null;
    target.sport = null;
    target.photoAlbumRcv = null;

    // Each listener is removed before its field is cleared, because the field is the only handle
    // on that view here. Removing the listener also drops its captured reference to target.
    backView.setOnClickListener(null);
    backView = null;
    headRlView.setOnClickListener(null);
    headRlView = null;
    nickRlView.setOnClickListener(null);
    nickRlView = null;
    sexRlView.setOnClickListener(null);
    sexRlView = null;
    ageRlView.setOnClickListener(null);
    ageRlView = null;
    birthRlView.setOnClickListener(null);
    birthRlView = null;
    constellationRlView.setOnClickListener(null);
    constellationRlView = null;
    heightRlView.setOnClickListener(null);
    heightRlView = null;
    weightRlView.setOnClickListener(null);
    weightRlView = null;
    areaRlView.setOnClickListener(null);
    areaRlView = null;
    workRlView.setOnClickListener(null);
    workRlView = null;
    appearanceRlView.setOnClickListener(null);
    appearanceRlView = null;
    characterRlView.setOnClickListener(null);
    characterRlView = null;
    interestRlView.setOnClickListener(null);
    interestRlView = null;
    personalLabelRlView.setOnClickListener(null);
    personalLabelRlView = null;
    sportRlView.setOnClickListener(null);
    sportRlView = null;
  }
}
