/*
 * Hands the caller's categories callback to the shared emoji repository singleton, which loads the
 * categories and reports back through it.
 */
package app.share;

import androidx.lifecycle.ViewModel;

import app.action.EmojiRepository;
import app.socialevent.api.SocialEventRepository;

public class ShareViewModel extends ViewModel {

    public void forwardResult(SocialEventRepository.CategoriesCallback categoriesCallback) { EmojiRepository.getInstance().loadCategories(categoriesCallback); }

}
