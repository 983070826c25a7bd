/*
 * Wraps a row showing a chosen language: a RelativeLayout root with the language name, its level
 * and a delete image. inflate loads row_choosed_language and hands its root to bind, which looks
 * up the three children in order and either builds the binding or throws, naming the first missing
 * id.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tr.com.jalratro.globalcv.R;

public final class RowChoosedLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind looks this id up as an ImageView, so the layout must declare an image here, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView choosedLanguageTxtDeleteLang;

  @NonNull
  public final TextView choosedLanguageTxtLang;

  @NonNull
  public final TextView choosedLanguageTxtLangLvl;

  private RowChoosedLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView choosedLanguageTxtDeleteLang, @NonNull TextView choosedLanguageTxtLang,
      @NonNull TextView choosedLanguageTxtLangLvl) {
    this.rootView = rootView;
    this.choosedLanguageTxtDeleteLang = choosedLanguageTxtDeleteLang;
    this.choosedLanguageTxtLang = choosedLanguageTxtLang;
    this.choosedLanguageTxtLangLvl = choosedLanguageTxtLangLvl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChoosedLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChoosedLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached and only added when attachToParent is true, so bind always
    // receives the row's own root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.row_choosed_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChoosedLanguageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.choosed_language_txtDeleteLang;
      ImageView choosedLanguageTxtDeleteLang = ViewBindings.findChildViewById(rootView, id);
      if (choosedLanguageTxtDeleteLang == null) {
        break missingId;
      }

      id = R.id.choosed_language_txtLang;
      TextView choosedLanguageTxtLang = ViewBindings.findChildViewById(rootView, id);
      if (choosedLanguageTxtLang == null) {
        break missingId;
      }

      id = R.id.choosed_language_txtLangLvl;
      TextView choosedLanguageTxtLangLvl = ViewBindings.findChildViewById(rootView, id);
      if (choosedLanguageTxtLangLvl == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException
      // after all lookups succeed.
      return new RowChoosedLanguageBinding((RelativeLayout) rootView,
          choosedLanguageTxtDeleteLang, choosedLanguageTxtLang, choosedLanguageTxtLangLvl);
    }
    // id here is whichever lookup returned null, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
