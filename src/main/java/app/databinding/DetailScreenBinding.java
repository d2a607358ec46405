/*
 * Holds typed references to a detail screen's views and declares the setter for its ClickHandler
 * variable. The views are two included sub-layout bindings, titles and text rows, two images, six
 * row containers, three RecyclerViews, a NestedScrollView and a WebView. A concrete subclass finds
 * these views in the inflated layout and performs the binding. This class only keeps the
 * references, all in final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;

public abstract class DetailScreenBinding extends ViewDataBinding {

  /**
   * This field and footerInclude are bindings of included layouts rather than plain views, so
   * their inner views are reached through these objects' own fields.
   */
  public final AdViewBaseBinding headerInclude;

  /**
   * The two includes have different binding types: the header is an AdViewBaseBinding and the
   * footer a HeaderActionsBinding.
   */
  public final HeaderActionsBinding footerInclude;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final TextView titleText;

  public final CardView cardView;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final LinearLayout buttonLayout;

  public final LinearLayout actionLayout;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final LinearLayout rowFive;

  public final LinearLayout rowSix;

  public final TextView footerText;

  /**
   * These are three independent lists. A RecyclerView shows no rows until it has a layout manager
   * and an adapter, and neither is set in this class.
   */
  public final RecyclerView listOne;

  public final RecyclerView listTwo;

  public final RecyclerView listThree;

  public final NestedScrollView scrollView;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  /**
   * Held only as a reference, so any page loading or WebView settings are applied by whoever uses
   * the binding.
   */
  public final WebView webView;

  /**
   * Protected so that the subclass implementing setViewModel can keep the handler; this class
   * never assigns it.
   */
  protected ClickHandler viewModel;

  /**
   * Arguments arrive in field order. Many share a type, so swapping two of them in the subclass's
   * call would still compile but wire the wrong view.
   */
  protected DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdViewBaseBinding headerInclude, HeaderActionsBinding footerInclude,
      LinearLayout contentLayout, LinearLayout footerLayout, TextView titleText, CardView cardView,
      TextView subtitleText, TextView descriptionText, LinearLayout buttonLayout,
      LinearLayout actionLayout, ImageView imageOne, ImageView imageTwo, LinearLayout rowOne,
      LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive,
      LinearLayout rowSix, TextView footerText, RecyclerView listOne, RecyclerView listTwo,
      RecyclerView listThree, NestedScrollView scrollView, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.cardView = cardView;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.buttonLayout = buttonLayout;
    this.actionLayout = actionLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.footerText = footerText;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.scrollView = scrollView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.webView = webView;
  }

  /**
   * Abstract: the concrete binding decides which of the views receive the handler.
   */
  public abstract void setViewModel(ClickHandler viewModel);
}
