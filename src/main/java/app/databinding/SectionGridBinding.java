/*
 * Keeps references to a header layout with an icon and eleven LinearLayout sections, and declares
 * the setter for a ClickHandler variable. A concrete subclass looks up the views and attaches the
 * handler during binding. This class holds each view in a final field set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

public abstract class SectionGridBinding extends ViewDataBinding {

  public final LinearLayout headerLayout;

  public final ImageView iconImage;

  /**
   * The eleven sections are separate fields rather than an array, so code that treats them alike
   * has to name each one.
   */
  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  public final LinearLayout sectionFive;

  public final LinearLayout sectionSix;

  public final LinearLayout sectionSeven;

  public final LinearLayout sectionEight;

  public final LinearLayout sectionNine;

  public final LinearLayout sectionTen;

  public final LinearLayout sectionEleven;

  /**
   * Protected so that the subclass implementing setViewModel can keep the handler; this class
   * never assigns it.
   */
  protected ClickHandler viewModel;

  /**
   * All thirteen views are passed by position. Eleven of them are LinearLayout sections, so a
   * misordered argument would compile but map a section to the wrong field.
   */
  protected SectionGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, ImageView iconImage, LinearLayout sectionOne,
      LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour,
      LinearLayout sectionFive, LinearLayout sectionSix, LinearLayout sectionSeven,
      LinearLayout sectionEight, LinearLayout sectionNine, LinearLayout sectionTen,
      LinearLayout sectionEleven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.sectionEight = sectionEight;
    this.sectionNine = sectionNine;
    this.sectionTen = sectionTen;
    this.sectionEleven = sectionEleven;
  }

  /**
   * Abstract: the concrete binding decides which sections receive the handler.
   */
  public abstract void setViewModel(ClickHandler viewModel);
}
