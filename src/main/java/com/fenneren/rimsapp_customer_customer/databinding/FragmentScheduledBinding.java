/*
 * Binds the fragment_scheduled layout, rooted at a FrameLayout, to twenty-two typed child views: a
 * button, two layout containers, an icon, twelve radio buttons, four radio groups and two text
 * views. inflate builds the tree from the resource, optionally attaches it to a parent, and
 * delegates to bind. bind checks every child in declared order and builds the instance only once
 * all are found, so no field of a returned binding is null. Radio buttons and radio groups are
 * held as separate fields; nothing here links a button to the group that holds it.
 */
package com.fenneren.rimsapp_customer_customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenneren.rimsapp_customer_customer.R;

public final class FragmentScheduledBinding implements ViewBinding {
  /**
   * Exposed through getRoot as FrameLayout; bind's cast requires the layout root to be that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final LinearLayout dateRl;

  @NonNull
  public final ImageView locateIcon;

  /**
   * Radio button fields follow their snake_case ids, e.g. R.id.rb_four_one becomes rbFourOne and
   * R.id.rb_11 becomes rb11.
   */
  @NonNull
  public final RadioButton rb11;

  @NonNull
  public final RadioButton rbAnytime;

  @NonNull
  public final RadioButton rbCold;

  @NonNull
  public final RadioButton rbF;

  @NonNull
  public final RadioButton rbFourOne;

  @NonNull
  public final RadioButton rbFourThree;

  @NonNull
  public final RadioButton rbFourTwo;

  @NonNull
  public final RadioButton rbLex;

  @NonNull
  public final RadioButton rbOneTwo;

  @NonNull
  public final RadioButton rbThirdOne;

  @NonNull
  public final RadioButton rbThirdThree;

  @NonNull
  public final RadioButton rbThirdTwo;

  /**
   * Each group is found by id like any other view, and each radio button above is found by its own
   * id wherever it sits under the root.
   */
  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioGroup rgFour;

  @NonNull
  public final RadioGroup rgOne;

  @NonNull
  public final RadioGroup rgThird;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDate;

  /**
   * Parameter order must match the argument list in bind one for one; many neighbours share the
   * type RadioButton, so a swapped pair would still compile but put the wrong view in a field.
   */
  private FragmentScheduledBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
      @NonNull RelativeLayout dateLayout, @NonNull LinearLayout dateRl,
      @NonNull ImageView locateIcon, @NonNull RadioButton rb11, @NonNull RadioButton rbAnytime,
      @NonNull RadioButton rbCold, @NonNull RadioButton rbF, @NonNull RadioButton rbFourOne,
      @NonNull RadioButton rbFourThree, @NonNull RadioButton rbFourTwo, @NonNull RadioButton rbLex,
      @NonNull RadioButton rbOneTwo, @NonNull RadioButton rbThirdOne,
      @NonNull RadioButton rbThirdThree, @NonNull RadioButton rbThirdTwo, @NonNull RadioGroup rg,
      @NonNull RadioGroup rgFour, @NonNull RadioGroup rgOne, @NonNull RadioGroup rgThird,
      @NonNull TextView title, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.dateLayout = dateLayout;
    this.dateRl = dateRl;
    this.locateIcon = locateIcon;
    this.rb11 = rb11;
    this.rbAnytime = rbAnytime;
    this.rbCold = rbCold;
    this.rbF = rbF;
    this.rbFourOne = rbFourOne;
    this.rbFourThree = rbFourThree;
    this.rbFourTwo = rbFourTwo;
    this.rbLex = rbLex;
    this.rbOneTwo = rbOneTwo;
    this.rbThirdOne = rbThirdOne;
    this.rbThirdThree = rbThirdThree;
    this.rbThirdTwo = rbThirdTwo;
    this.rg = rg;
    this.rgFour = rgFour;
    this.rgOne = rgOne;
    this.rgThird = rgThird;
    this.title = title;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the FrameLayout root itself; passing parent
    // still gives that root matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_scheduled, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    // Lookups run from btnNext to tvDate; e.g. if rb_lex and tvDate were both absent, id would
    // hold R.id.rb_lex when the block exits and only that view would be named.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      // The id is date_rl while the field is dateRl, so renaming the id in the layout means
      // changing this reference.
      id = R.id.date_rl;
      LinearLayout dateRl = ViewBindings.findChildViewById(rootView, id);
      if (dateRl == null) {
        break missingId;
      }

      id = R.id.locate_icon;
      ImageView locateIcon = ViewBindings.findChildViewById(rootView, id);
      if (locateIcon == null) {
        break missingId;
      }

      id = R.id.rb_11;
      RadioButton rb11 = ViewBindings.findChildViewById(rootView, id);
      if (rb11 == null) {
        break missingId;
      }

      id = R.id.rb_anytime;
      RadioButton rbAnytime = ViewBindings.findChildViewById(rootView, id);
      if (rbAnytime == null) {
        break missingId;
      }

      id = R.id.rb_cold;
      RadioButton rbCold = ViewBindings.findChildViewById(rootView, id);
      if (rbCold == null) {
        break missingId;
      }

      id = R.id.rb_f;
      RadioButton rbF = ViewBindings.findChildViewById(rootView, id);
      if (rbF == null) {
        break missingId;
      }

      id = R.id.rb_four_one;
      RadioButton rbFourOne = ViewBindings.findChildViewById(rootView, id);
      if (rbFourOne == null) {
        break missingId;
      }

      id = R.id.rb_four_three;
      RadioButton rbFourThree = ViewBindings.findChildViewById(rootView, id);
      if (rbFourThree == null) {
        break missingId;
      }

      id = R.id.rb_four_two;
      RadioButton rbFourTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbFourTwo == null) {
        break missingId;
      }

      id = R.id.rb_lex;
      RadioButton rbLex = ViewBindings.findChildViewById(rootView, id);
      if (rbLex == null) {
        break missingId;
      }

      id = R.id.rb_one_two;
      RadioButton rbOneTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbOneTwo == null) {
        break missingId;
      }

      id = R.id.rb_third_one;
      RadioButton rbThirdOne = ViewBindings.findChildViewById(rootView, id);
      if (rbThirdOne == null) {
        break missingId;
      }

      id = R.id.rb_third_three;
      RadioButton rbThirdThree = ViewBindings.findChildViewById(rootView, id);
      if (rbThirdThree == null) {
        break missingId;
      }

      id = R.id.rb_third_two;
      RadioButton rbThirdTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbThirdTwo == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.rg_four;
      RadioGroup rgFour = ViewBindings.findChildViewById(rootView, id);
      if (rgFour == null) {
        break missingId;
      }

      id = R.id.rg_one;
      RadioGroup rgOne = ViewBindings.findChildViewById(rootView, id);
      if (rgOne == null) {
        break missingId;
      }

      id = R.id.rg_third;
      RadioGroup rgThird = ViewBindings.findChildViewById(rootView, id);
      if (rgThird == null) {
        break missingId;
      }

      // R.id.title is also looked up by the location binding; each search runs only under its own
      // rootView, so the two do not collide.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // All twenty-two lookups succeeded; the arguments must stay in constructor order.
      return new FragmentScheduledBinding((FrameLayout) rootView, btnNext, dateLayout, dateRl,
          locateIcon, rb11, rbAnytime, rbCold, rbF, rbFourOne, rbFourThree, rbFourTwo, rbLex,
          rbOneTwo, rbThirdOne, rbThirdThree, rbThirdTwo, rg, rgFour, rgOne, rgThird, title, tvDate);
    }
    // Turns the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers guarding against a mismatched layout must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
