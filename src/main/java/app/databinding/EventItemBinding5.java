/*
 * Binds one list row to a CommonEntity. The icon gets the entity's drawable resource, the first
 * text view shows the entity time and is hidden when that time is empty, and the second text view
 * shows the title. setEntity, or setVariable with id 75, marks bit 0x1 and requests a rebind, and
 * invalidateAll marks 0x2. executeBindings takes and clears the flags under the lock and updates
 * all four views when either bit is set.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.action.BindingAdapters2;

import com.bravalia.qualetec.network.model.CommonEntity;

public class EventItemBinding5 extends EntityGridPopupBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because every bound view carries a binding tag, so mapBindings finds all of them
    // without an id table.
    sViewsWithIds = null;
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public EventItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private EventItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.icon.setTag(null);
    // Slot 0 is the root view, and only this class holds it.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setEntity(com.bravalia.qualetec.network.model.CommonEntity Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 75 is the same variable id that setVariable matches for the entity.
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock lets a setter that runs during the view updates mark
      // new work for the next pass instead of losing it.
      mDirtyFlags = 0;
    }
    // entity.title
    java.lang.String entityTitle = null;
    // entity.time
    java.lang.String entityTime = null;
    // entity.icon
    java.lang.Integer entityIcon = null;
    // entity
    CommonEntity entity1 = mEntity;
    // TextUtils.isEmpty(entity.time)
    boolean entityTimeEmpty = false;
    // entity.icon
    int entityIconJavaLangIntegerUnboxEntityIcon = 0;
    int entityTimeVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {


        // With a null entity all three values stay null, so both text views are cleared, the time
        // view is hidden and the icon is given resource 0.
        if (entity1 != null) {
            // read entity.time
            entityTime = entity1.getTime();
            // read entity.title
            entityTitle = entity1.getTitle();
            // read entity.icon
            entityIcon = entity1.getIcon();
        }


            // read TextUtils.isEmpty(entity.time)
            entityTimeEmpty = TextUtils.isEmpty(entityTime);
                // read androidx.databinding.ViewDataBinding.safeUnbox(entity.icon)
                entityIconJavaLangIntegerUnboxEntityIcon = androidx.databinding.ViewDataBinding.safeUnbox(entityIcon);
        if((dirtyFlags & 0x3L) != 0) {
            if(entityTimeEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // Example: a time of "" or null gives GONE, so the row shows only the icon and the
        // subtitle; a time of "10:30" gives VISIBLE.
        entityTimeVisibility = ((entityTimeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters2.bindDrawableResource(this.icon, entityIconJavaLangIntegerUnboxEntityIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, entityTime);
        this.titleText.setVisibility(entityTimeVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, entityTitle);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, so the caller knows this binding has no such variable.
    if (75 == variableId) {
      setEntity((com.bravalia.qualetec.network.model.CommonEntity) variable);
      return true;
    }
    return false;
  }
}
