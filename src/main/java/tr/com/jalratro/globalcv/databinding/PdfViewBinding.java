/*
 * Wraps the pdf_view layout, rooted at a LinearLayout, and exposes a PDFView from the barteksc pdf
 * viewer library, a MaterialButton, a go-back image and three container views. inflate loads the
 * layout and passes the root to bind. bind resolves the six children in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The binding keeps the views
 * it was given and does no further lookups.
 */
package tr.com.jalratro.globalcv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;

import tr.com.jalratro.globalcv.R;

public final class PdfViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout imgApicon;

  @NonNull
  public final MaterialButton layoutPdfViewBtnDownload;

  @NonNull
  public final ImageView layoutPdfViewImgGoBack;

  @NonNull
  public final LinearLayout layoutPdfViewLlJobWining;

  @NonNull
  public final PDFView layoutPdfViewPdfViewer;

  /**
   * Typed as plain View, so bind accepts any widget with this id; callers that need a more
   * specific type must cast it themselves.
   */
  @NonNull
  public final View summaryFragmentBtnDownloadView;

  private PdfViewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout imgApicon,
      @NonNull MaterialButton layoutPdfViewBtnDownload, @NonNull ImageView layoutPdfViewImgGoBack,
      @NonNull LinearLayout layoutPdfViewLlJobWining, @NonNull PDFView layoutPdfViewPdfViewer,
      @NonNull View summaryFragmentBtnDownloadView) {
    this.rootView = rootView;
    this.imgApicon = imgApicon;
    this.layoutPdfViewBtnDownload = layoutPdfViewBtnDownload;
    this.layoutPdfViewImgGoBack = layoutPdfViewImgGoBack;
    this.layoutPdfViewLlJobWining = layoutPdfViewLlJobWining;
    this.layoutPdfViewPdfViewer = layoutPdfViewPdfViewer;
    this.summaryFragmentBtnDownloadView = summaryFragmentBtnDownloadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the layout itself; when attachToParent is true the root is added
    // with addView afterwards, which needs a non-null parent, and bind still gets the layout root
    // instead of the parent.
    View root = inflater.inflate(R.layout.pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.img_apicon;
      ConstraintLayout imgApicon = ViewBindings.findChildViewById(rootView, id);
      if (imgApicon == null) {
        break missingId;
      }

      id = R.id.layout_pdfView_btnDownload;
      MaterialButton layoutPdfViewBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfViewBtnDownload == null) {
        break missingId;
      }

      id = R.id.layout_pdfView_imgGoBack;
      ImageView layoutPdfViewImgGoBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfViewImgGoBack == null) {
        break missingId;
      }

      id = R.id.layout_pdfView_ll_jobWining;
      LinearLayout layoutPdfViewLlJobWining = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfViewLlJobWining == null) {
        break missingId;
      }

      id = R.id.layout_pdfView_pdfViewer;
      // The checked cast to PDFView happens on this assignment, so a view with this id but another
      // type throws ClassCastException here rather than taking the missing-id path.
      PDFView layoutPdfViewPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdfViewPdfViewer == null) {
        break missingId;
      }

      id = R.id.summaryFragment_btnDownloadView;
      View summaryFragmentBtnDownloadView = ViewBindings.findChildViewById(rootView, id);
      if (summaryFragmentBtnDownloadView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's root element to be a LinearLayout;
      // any other root throws ClassCastException even though every child was found.
      return new PdfViewBinding((LinearLayout) rootView, imgApicon, layoutPdfViewBtnDownload,
          layoutPdfViewImgGoBack, layoutPdfViewLlJobWining, layoutPdfViewPdfViewer,
          summaryFragmentBtnDownloadView);
    }
    // Resources.getResourceName throws NotFoundException for an id these resources do not know;
    // for a valid id the message ends with a name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
