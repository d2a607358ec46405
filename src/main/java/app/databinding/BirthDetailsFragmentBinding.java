/*
 * Wires the birth details layout's clickable views to one ClickHandler. The public constructor
 * maps the inflated root into a 35-slot array and hands most views to EventDetailLayoutBinding. It
 * then clears their binding tags and creates sixteen ClickListener objects, each with a distinct
 * id from 1 to 16. invalidateAll sets the full-rebind bit so the next executeBindings attaches all
 * sixteen listeners. Clicks return through onItemClick, which reads the handler stored by
 * setViewModel at click time, so changing the handler later needs no re-attachment. dirtyFlags,
 * guarded by synchronizing on the binding, is the state shared between the setters and
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;
import click.listeners.ClickListener;
import com.bravalia.hindicalenders.R;

/**
 * Concrete binding for the birth details form; every clickable view routes through onItemClick to
 * one ClickHandler.
 */
public class BirthDetailsFragmentBinding extends EventDetailLayoutBinding implements ClickListener.ClickCallback {
  /**
   * There are no included layouts, so mapBindings is given null here and resolves only tagged
   * views and the ids listed below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each layout id to its slot in the bindings array; slots 18 to 34 come from this table,
    // while slots 0 to 17 are not listed and are filled by mapBindings from the layout's binding
    // tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 18);
    sViewsWithIds.put(R.id.tv_AppBar_Header, 19);
    sViewsWithIds.put(R.id.ns_main, 20);
    sViewsWithIds.put(R.id.txt_name_label, 21);
    sViewsWithIds.put(R.id.txt_gender, 22);
    sViewsWithIds.put(R.id.txt_birth_day, 23);
    sViewsWithIds.put(R.id.birth_time_layout, 24);
    sViewsWithIds.put(R.id.txt_birth_time, 25);
    sViewsWithIds.put(R.id.lyt_place, 26);
    sViewsWithIds.put(R.id.txt_place, 27);
    sViewsWithIds.put(R.id.lyt_language, 28);
    sViewsWithIds.put(R.id.txt_language, 29);
    sViewsWithIds.put(R.id.txt_chartStyle, 30);
    sViewsWithIds.put(R.id.progress, 31);
    sViewsWithIds.put(R.id.ly_discountbanner, 32);
    sViewsWithIds.put(R.id.ly_purchase, 33);
    sViewsWithIds.put(R.id.tv_discount, 34);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * headerLayout is private and only has its tag cleared; purchaseLayout and discountLabel are
   * public and come from id slots 33 and 34 with no tag handling.
   */
  private final LinearLayout headerLayout;
  public final LinearLayout purchaseLayout;
  public final android.widget.TextView discountLabel;

  /**
   * Each listener is created once in the constructor and attached, one listener per view, whenever
   * executeBindings sees the full-rebind bit.
   */
  private final View.OnClickListener genderClick;

  private final View.OnClickListener birthDayClick;

  private final View.OnClickListener birthTimeClick;

  private final View.OnClickListener placeClick;

  private final View.OnClickListener languageClick;

  private final View.OnClickListener chartStyleClick;

  private final View.OnClickListener backClick;

  private final View.OnClickListener saveClick;

  private final View.OnClickListener nameClick;

  private final View.OnClickListener discountClick;

  private final View.OnClickListener progressClick;

  private final View.OnClickListener scrollClick;

  private final View.OnClickListener toolbarClick;

  private final View.OnClickListener themeClick;

  private final View.OnClickListener languageSwitchClick;

  private final View.OnClickListener placeSwitchClick;

  // bit 0: click handler changed, bit 1: full rebind requested
  private long dirtyFlags = -1;

  /**
   * Public entry point: mapBindings walks root once and returns the slot array that the private
   * constructor reads.
   */
  public BirthDetailsFragmentBinding(DataBindingComponent bindingComponent,
      View root) {
    // 35 is the size of the bindings array; it must cover the highest slot, 34.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  /**
   * Casts each slot to the view type the superclass expects; if a layout change moves or retypes a
   * view, a cast here fails with ClassCastException at construction.
   */
  private BirthDetailsFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[26]
        , (androidx.core.widget.NestedScrollView) bindings[20]
        , (android.widget.ProgressBar) bindings[31]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[27]
        );
    // Clears the binding tags that mapBindings used to find these views, so app code can use
    // setTag on them freely.
    this.footerLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.sideLayout.setTag(null);
    this.sideLayout.setTag(null);
    this.attachmentsLayout.setTag(null);
    this.moreImage.setTag(null);
    this.sideLayout.setTag(null);
    this.scrollContainer.setTag(null);
    this.sideLayout.setTag(null);
    this.moreImage.setTag(null);
    this.moreImage.setTag(null);
    // The root is slot 0 and is not passed to the superclass, so only this class holds a reference
    // to it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headerLayout = (LinearLayout) bindings[17];
    this.headerLayout.setTag(null);
    this.purchaseLayout = (LinearLayout) bindings[33];
    this.discountLabel = (android.widget.TextView) bindings[34];
    this.panelTwo.setTag(null);
    this.detailList.setTag(null);
    this.panelOne.setTag(null);
    this.valueFiveText.setTag(null);
    this.eventTypeText.setTag(null);
    // setRootTag marks root as belonging to this binding, which lets
    // DataBindingUtil.getBinding(root) find it later.
    setRootTag(root);
    // listeners
    genderClick = new ClickListener(this, 4);
    // The ids do not follow layout order; onItemClick treats all of them alike, so each number
    // only needs to be unique within this binding.
    birthDayClick = new ClickListener(this, 12);
    birthTimeClick = new ClickListener(this, 8);
    placeClick = new ClickListener(this, 16);
    languageClick = new ClickListener(this, 5);
    chartStyleClick = new ClickListener(this, 13);
    backClick = new ClickListener(this, 1);
    saveClick = new ClickListener(this, 9);
    nameClick = new ClickListener(this, 2);
    discountClick = new ClickListener(this, 14);
    progressClick = new ClickListener(this, 10);
    scrollClick = new ClickListener(this, 6);
    toolbarClick = new ClickListener(this, 15);
    themeClick = new ClickListener(this, 3);
    languageSwitchClick = new ClickListener(this, 11);
    placeSwitchClick = new ClickListener(this, 7);
    // Must run after every listener is created: it sets the full-rebind bit and schedules
    // executeBindings, which reads these listener fields.
    invalidateAll();
  }

  /**
   * Reports whether dirtyFlags still holds any bit until executeBindings clears them, for example
   * 0x2 right after construction or 0x1 after setViewModel.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // This is an assignment, not an OR, so a pending bit 0 is replaced by bit 1, which rebinds
    // everything anyway.
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * No observable fields are registered, because the local field count is 0, so no change
   * notification needs handling.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Stores the handler in the inherited viewModel field, sets bit 0 and notifies property id 17,
   * the same id setVariable accepts. executeBindings acts only on bit 1, so the pass this
   * schedules just clears the flag. Clicks still reach the new handler because onItemClick reads
   * the field on every click, and passing null makes later clicks do nothing.
   */
  @Override
  public void setViewModel(ClickHandler ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags inside the lock means a setter that runs during this pass sets
    // fresh bits and gets its own later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Listeners are attached only on a full rebind: after construction dirtyFlags is 0x2, and 0x2
    // & 0x2 is non-zero, while after setViewModel alone it is 0x1, and 0x1 & 0x2 is 0, so nothing
    // is re-attached.
    if ((dirtyFlags & 0x2L) != 0) {
        this.followButton.setOnClickListener(this.toolbarClick);
        this.footerLayout.setOnClickListener(this.chartStyleClick);
        this.bannerImage.setOnClickListener(this.themeClick);
        this.dateText.setOnClickListener(this.birthDayClick);
        this.attachmentsLayout.setOnClickListener(this.placeClick);
        this.mapText.setOnClickListener(this.discountClick);
        this.locationText.setOnClickListener(this.saveClick);
        this.scrollContainer.setOnClickListener(this.placeSwitchClick);
        this.sideLayout.setOnClickListener(this.progressClick);
        this.shareImage.setOnClickListener(this.backClick);
        this.moreImage.setOnClickListener(this.nameClick);
        this.categoryText.setOnClickListener(this.birthTimeClick);
        this.detailList.setOnClickListener(this.languageSwitchClick);
        this.panelOne.setOnClickListener(this.scrollClick);
        this.valueOneText.setOnClickListener(this.languageClick);
        this.eventTypeText.setOnClickListener(this.genderClick);
    }
  }

  // every listener id forwards the click to the bound handler, if one is set
  @Override
  public final void onItemClick(int id, View view) {
    // Reading the field once into a local keeps the null check and the call on the same object,
    // even if setViewModel runs on another thread between them.
    final ClickHandler viewModel = this.viewModel;
    final boolean viewModelJavaLangObjectNull = (viewModel) == (null);
    // Ids 1 to 16 all take the same path; any other id matches no case, so the click is ignored.
    switch(id) {
      case 1: {
        if (viewModelJavaLangObjectNull) {
          return;
        }
        viewModel.onClick(view);
        break;
      }
      case 2: {
        if (viewModelJavaLangObjectNull) {
          return;
        }
        viewModel.onClick(view);
        break;
      }
      case 3: {
        if (viewModelJavaLangObjectNull) {
          return;
        }
        viewModel.onClick(view);
        break;
      }
      case 4: {
        if (viewModelJavaLangObjectNull) {
          return;
        }
        viewModel.onClick(view);
        break;
      }
      case 5: {
        if (viewModelJavaLangObjectNull) {
          return;
        }
        viewModel.onClick(view);
        break;
      }
      case 6: {
        if (viewModelJavaLangObjectNull) {
          return;
        }
        viewModel.onClick(view);
        break;
      }
      case 7: {
        if (viewModelJavaLangObjectNull) {
          return;
        }
        viewModel.onClick(view);
        break;
      }
      case 8: {
        if (viewModelJavaLangObjectNull) {
          return;
        }
        viewModel.onClick(view);
        break;
      }
      case 9: {
        if (viewModelJavaLangObjectNull) {
          return;
        }
        viewModel.onClick(view);
        break;
      }
      case 10: {
        if (viewModelJavaLangObjectNull) {
          return;
        }
        viewModel.onClick(view);
        break;
      }
      case 11: {
        if (viewModelJavaLangObjectNull) {
          return;
        }
        viewModel.onClick(view);
        break;
      }
      case 12: {
        if (viewModelJavaLangObjectNull) {
          return;
        }
        viewModel.onClick(view);
        break;
      }
      case 13: {
        if (viewModelJavaLangObjectNull) {
          return;
        }
        viewModel.onClick(view);
        break;
      }
      case 14: {
        if (viewModelJavaLangObjectNull) {
          return;
        }
        viewModel.onClick(view);
        break;
      }
      case 15: {
        if (viewModelJavaLangObjectNull) {
          return;
        }
        viewModel.onClick(view);
        break;
      }
      case 16: {
        if (viewModelJavaLangObjectNull) {
          return;
        }
        viewModel.onClick(view);
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 17 is the id of the handler variable; a value that is not a ClickHandler throws
    // ClassCastException on the cast, and null is accepted and clears the handler.
    if (17 == variableId) {
      setViewModel((ClickHandler) variable);
      return true;
    }
    return false;
  }
}
