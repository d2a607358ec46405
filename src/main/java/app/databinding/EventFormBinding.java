/*
 * Wires the clickable views of an event form to one ClickHandler. The constructor creates eighteen
 * ClickListener objects numbered 1 to 18, each with this binding as its callback, and the full
 * bind attaches each one to a view. A click then comes back through onItemClick with its number,
 * and onItemClick forwards the clicked view to whatever handler mClickHandler holds at that
 * moment. No text or other view state is bound here. Bit 0x2 marks the full bind and bit 0x1 a
 * handler change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;
import click.listeners.ClickListener;

public class EventFormBinding extends SettingsFormBinding implements ClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Fifteen views are reached by id and fill slots 19 to 33; slots 0 to 18 come from binding tags.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.et_title, 19);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.et_desc, 20);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_category, 21);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_fromDate_toDate, 22);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_toDate, 23);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_fromTime_toTime, 24);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_toTime, 25);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_new_location, 26);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.et_addressline, 27);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_attachment, 28);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.rvAttach, 29);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_invite_people, 30);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.switch_reccuring, 31);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_eventReccur, 32);
    sViewsWithIds.put(com.bravalia.hindicalenders.R.id.et_attendlimit, 33);
  }
  /**
   * invalidateAll in the constructor narrows this all-ones start value to 0x2.
   */
  private long mDirtyFlags = -1L;
  /**
   * The root and two clickable layouts are not passed to the parent constructor, so they are kept
   * in this class's own fields.
   */
  private final android.widget.ScrollView scrollRoot;
  private final android.widget.LinearLayout inviteLayout;
  private final android.widget.LinearLayout attachmentLayout;
  /**
   * Each listener's number is the source id that onItemClick switches on, and each field name
   * carries the same number; for example, mCallback18 reports 18.
   */
  private final android.view.View.OnClickListener mCallback18;
  private final android.view.View.OnClickListener mCallback12;
  private final android.view.View.OnClickListener mCallback6;
  private final android.view.View.OnClickListener mCallback16;
  private final android.view.View.OnClickListener mCallback10;
  private final android.view.View.OnClickListener mCallback4;
  private final android.view.View.OnClickListener mCallback14;
  private final android.view.View.OnClickListener mCallback8;
  private final android.view.View.OnClickListener mCallback2;
  private final android.view.View.OnClickListener mCallback15;
  private final android.view.View.OnClickListener mCallback9;
  private final android.view.View.OnClickListener mCallback3;
  private final android.view.View.OnClickListener mCallback13;
  private final android.view.View.OnClickListener mCallback7;
  private final android.view.View.OnClickListener mCallback11;
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback5;
  private final android.view.View.OnClickListener mCallback17;

  public EventFormBinding(DataBindingComponent bindingComponent, View root) {
    // 34 slots: the root, eighteen tagged views and fifteen id-registered ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private EventFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed-field slots: the click handler is a plain variable, so onFieldChange has nothing
    // to report.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[18]
      , (android.widget.EditText) bindings[27]
      , (android.widget.EditText) bindings[33]
      , (android.widget.EditText) bindings[20]
      , (android.widget.EditText) bindings[19]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[13]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[30]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[29]
      , (android.widget.Switch) bindings[31]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[25]
      );
    // Clearing the tags removes the markers that mapBindings used to find these views. Apart from
    // the root, the nineteen views cleared here are exactly the eighteen views that get click
    // listeners in executeBindings.
    this.titleText.setTag(null);
    this.avatarImage.setTag(null);
    this.labelOneText.setTag(null);
    this.labelTwoText.setTag(null);
    this.labelThreeText.setTag(null);
    this.rowOneLayout.setTag(null);
    this.rowTwoLayout.setTag(null);
    this.rowThreeLayout.setTag(null);
    this.rowFourLayout.setTag(null);
    this.rowSixLayout.setTag(null);
    this.rowSevenLayout.setTag(null);
    this.rowEightLayout.setTag(null);
    this.rowNineLayout.setTag(null);
    this.scrollRoot = (android.widget.ScrollView) bindings[0];
    this.scrollRoot.setTag(null);
    this.inviteLayout = (android.widget.LinearLayout) bindings[12];
    this.inviteLayout.setTag(null);
    this.attachmentLayout = (android.widget.LinearLayout) bindings[14];
    this.attachmentLayout.setTag(null);
    this.valueSixText.setTag(null);
    this.valueEightText.setTag(null);
    this.valueNineText.setTag(null);
    setRootTag(root);
    // each listener reports its source id to onItemClick
    mCallback18 = new ClickListener(this, 18);
    mCallback12 = new ClickListener(this, 12);
    mCallback6 = new ClickListener(this, 6);
    mCallback16 = new ClickListener(this, 16);
    mCallback10 = new ClickListener(this, 10);
    mCallback4 = new ClickListener(this, 4);
    mCallback14 = new ClickListener(this, 14);
    mCallback8 = new ClickListener(this, 8);
    mCallback2 = new ClickListener(this, 2);
    mCallback15 = new ClickListener(this, 15);
    mCallback9 = new ClickListener(this, 9);
    mCallback3 = new ClickListener(this, 3);
    mCallback13 = new ClickListener(this, 13);
    mCallback7 = new ClickListener(this, 7);
    mCallback11 = new ClickListener(this, 11);
    mCallback1 = new ClickListener(this, 1);
    mCallback5 = new ClickListener(this, 5);
    mCallback17 = new ClickListener(this, 17);
    // The full bind attaches the listeners; until that pass runs, clicks on the form do nothing.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x2 is the only bit that executeBindings tests.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true until the pending pass runs, including after a setClickHandler whose pass does
      // no view work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setClickHandler(ClickHandler ClickHandler) {
    // No rebind is needed for clicks to reach a new handler, because onItemClick reads
    // this.mClickHandler at click time.
    this.mClickHandler = ClickHandler;
    // Bit 0x1 is never tested in executeBindings, so the pass requested here only clears it.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Announces the change under the same id that setVariable accepts.
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because there is no observed field slot.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setClickHandler during this pass sets
      // a fresh bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full bind attaches listeners. A later invalidateAll reattaches the same instances,
    // and setOnClickListener replaces any earlier one, so each view keeps a single listener.
    if ((dirtyFlags & 0x2L) != 0) {

                    // The number a view reports does not follow its place in the form; for
                    // example, titleText sends 18 and rowOneLayout sends 17.
                    this.titleText.setOnClickListener(this.mCallback18);
                    this.avatarImage.setOnClickListener(this.mCallback1);
                    this.labelOneText.setOnClickListener(this.mCallback3);
                    this.labelTwoText.setOnClickListener(this.mCallback2);
                    this.labelThreeText.setOnClickListener(this.mCallback13);
                    this.rowOneLayout.setOnClickListener(this.mCallback17);
                    this.rowTwoLayout.setOnClickListener(this.mCallback6);
                    this.rowThreeLayout.setOnClickListener(this.mCallback7);
                    this.rowFourLayout.setOnClickListener(this.mCallback9);
                    this.rowSixLayout.setOnClickListener(this.mCallback11);
                    this.rowSevenLayout.setOnClickListener(this.mCallback16);
                    this.rowEightLayout.setOnClickListener(this.mCallback8);
                    this.rowNineLayout.setOnClickListener(this.mCallback10);
                    this.inviteLayout.setOnClickListener(this.mCallback12);
                    this.attachmentLayout.setOnClickListener(this.mCallback14);
                    this.valueSixText.setOnClickListener(this.mCallback15);
                    this.valueEightText.setOnClickListener(this.mCallback5);
                    this.valueNineText.setOnClickListener(this.mCallback4);
    }
  }

  /**
   * sourceId is the number given to the ClickListener and callbackArg_0 is the clicked view. Every
   * case does the same thing, so the handler can tell clicks apart only by the view it receives.
   */
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // clickHandler
    ClickHandler clickHandler = null;
    // clickHandler != null
    boolean clickHandlerJavaLangObjectNull = false;

    // An id outside 1 to 18 matches no case, and the click is dropped.
    switch(sourceId) {
        // Source 1 is avatarImage. The handler is read afresh on every click, so with a null
        // handler the click is ignored, and a newly set handler takes effect at once.
        case 1: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 2 is labelTwoText.
        case 2: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 3 is labelOneText.
        case 3: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 4 is valueNineText.
        case 4: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 5 is valueEightText.
        case 5: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 6 is rowTwoLayout.
        case 6: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 7 is rowThreeLayout.
        case 7: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 8 is rowEightLayout.
        case 8: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 9 is rowFourLayout.
        case 9: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 10 is rowNineLayout.
        case 10: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 11 is rowSixLayout.
        case 11: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 12 is inviteLayout, one of the two layouts held only in this class.
        case 12: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 13 is labelThreeText.
        case 13: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 14 is attachmentLayout, the other layout held only in this class.
        case 14: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 15 is valueSixText.
        case 15: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 16 is rowSevenLayout.
        case 16: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 17 is rowOneLayout.
        case 17: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
        // Source 18 is titleText.
        case 18: {
            // clickHandler
            clickHandler = this.mClickHandler;
            // clickHandler != null
            clickHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (clickHandlerJavaLangObjectNull) {
                // clickHandler::onClick
                clickHandler.onClick(callbackArg_0);
            }
            break;
        }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 105 is accepted; any other id returns false.
    if (105 == variableId) {
      setClickHandler((ClickHandler) variable);
      return true;
    }
    return false;
  }
}
