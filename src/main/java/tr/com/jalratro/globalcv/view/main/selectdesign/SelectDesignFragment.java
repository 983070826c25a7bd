/*
 * Lets the user pick a CV design from a horizontal list, preview the generated PDF, and download
 * it, with non-free designs gated behind a weekly or monthly subscription. onCreateView sets up
 * the purchases SDK, the API client and the preview dialog, then starts several independent
 * asynchronous loads: offerings and prices, subscription status, the saved resume (which may
 * re-upload the profile photo), the user record, and the cover-letter check. The selected design
 * index is read from RedBorderItemDecoration.decoratedCvPos, turned into a template name by
 * getTemplateId, and appended to pdfUrl together with a downloadType flag. That URL is used both
 * by the RetrievePdf preview task and by startDownloading, which hands it to the system
 * DownloadManager. Subscription state is kept in two places, SharedPreferencesService and
 * ValuesHolder.userTypeId: 2 means no active entitlement and 3 means subscribed.
 */
package tr.com.jalratro.globalcv.view.main.selectdesign;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.LogLevel;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreTransaction;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.databinding.FragmentSelectDesignBinding;
import tr.com.jalratro.globalcv.view.adapter.SelectCvDesignAdapter;
import tr.com.jalratro.globalcv.view.dialog.LoadingDialog;
import tr.com.jalratro.globalcv.view.helper.RedBorderItemDecoration;
import tr.com.jalratro.globalcv.view.helper.RemoteConfigHelper;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.models.ModelWHeader;
import tr.com.jalratro.globalcv.view.models.resume.ResumeModel;
import tr.com.jalratro.globalcv.view.models.user.SetToPremiumModel;
import tr.com.jalratro.globalcv.view.models.user.UserModel;
import tr.com.jalratro.globalcv.view.models.usercoverletter.CoverLetterModel;
import tr.com.jalratro.globalcv.view.service.ApiClient;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;
import tr.com.jalratro.globalcv.view.service.SharedPreferencesService;

/**
 * Some fields below are written by asynchronous callbacks and read later by click handlers, so
 * their values depend on which network responses have already arrived.
 */
public class SelectDesignFragment extends Fragment {

    private FragmentSelectDesignBinding binding;
    /**
     * Localized "loading" text passed to every showDialog call; it is filled in onCreateView,
     * before any dialog is shown.
     */
    private String loading = "";
    /**
     * 1-based design number derived from the list position, shared between getTemplateId and
     * RetrievePdf.onPostExecute.
     */
    private int templateId;
    /**
     * Template identifier appended to pdfUrl; it stays null (or keeps its last value) when the
     * position maps to no known template.
     */
    private String templateName;
    /**
     * Base request URL ending in "template=", so the template name and the downloadType parameter
     * are concatenated straight onto it.
     */
    private String pdfUrl;
    /**
     * Last download URL built by startDownloading; if a build fails, the previous value is kept.
     */
    private URL url = null;
    private LoadingDialog loadingDialog;
    private static final int PERMISSION_REQUEST_CODE = 100;
    private Dialog pdfViewDialog;
    private PDFView pdfView;
    private Button pdfViewDialogBtnDownload;
    private LinearLayout rlJobWinning;
    /**
     * Evaluated when the fragment instance is created, so it uses whatever resume id ValuesHolder
     * holds at that moment.
     */
    private final String fileName = ValuesHolder.LoggedUserResumeId + ".pdf";
    private ResumeModel savedResume;
    private UserModel user;
    private SharedPreferencesService sharedPreferencesService;
    private Dialog paywallDialog;
    /**
     * Packages of the current offering; index 0 is treated as weekly and index 1 as monthly.
     */
    private List<Package> availablePackages;
    private Package weeklyPackage;
    private Package monthlyPackage;
    private TextView paywallDialogTxtMonthlyPrice;
    private Button paywallDialogBtnPurchaseWeekly;
    private ConstraintLayout paywallDialogBtnPurchaseMonthly;
    private ImageView paywallDialogBtnClose;
    /**
     * Kept so the paywall layout can be inflated later, inside the download click handler, with
     * the same parent.
     */
    private ViewGroup container;
    /**
     * Becomes true only after both prices were read; until then the paywall is replaced by an
     * error toast.
     */
    private Boolean arePricesReady = false;
    private String weeklyPrice = "";
    private String monthlyPrice = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSelectDesignBinding.inflate(inflater, container, false);

        Purchases.setLogLevel(LogLevel.DEBUG);
        // The purchases SDK is configured here with the logged user's id, so entitlements belong
        // to that user; this has to come before getPurchaseItems and checkIsUserSubscribed, which
        // both use the shared instance.
        PurchasesConfiguration.Builder purchasesBuilder = new PurchasesConfiguration.Builder(requireContext(), "REVENUECAT_API_KEY");
        purchasesBuilder.appUserID(ValuesHolder.LoggedUserId);
        Purchases.configure(purchasesBuilder.build());

        sharedPreferencesService = new SharedPreferencesService(requireActivity());
        loading = getString(R.string.loading);
        loadingDialog = new LoadingDialog(requireContext());
        // The shared Retrofit client is set before getSavedResume, getUser and updateUserToPremium
        // read it from ValuesHolder.
        ValuesHolder.client = ApiClient.getClient();
        this.container = container;
        pdfUrl = RemoteConfigHelper.base_url + "api/m/v1/" + ValuesHolder.LoggedUserId + "/resumes/" + ValuesHolder.LoggedUserResumeId + "/createpdf?template=";
        // The preview dialog is built once per view creation and reused: RetrievePdf only loads a
        // new stream into pdfView and shows the dialog again.
        @SuppressLint("InflateParams") View dialogView = getLayoutInflater().inflate(R.layout.pdf_view, container, false);
        pdfViewDialog = new Dialog(requireContext(), R.style.FullScreenDialog);
        pdfViewDialog.setContentView(dialogView);
        pdfViewDialogBtnDownload = pdfViewDialog.findViewById(R.id.layout_pdfView_btnDownload);
        rlJobWinning = pdfViewDialog.findViewById(R.id.layout_pdfView_ll_jobWining);
        ImageView imgGoBack = pdfViewDialog.findViewById(R.id.layout_pdfView_imgGoBack);
        pdfView = pdfViewDialog.findViewById(R.id.layout_pdfView_pdfViewer);

        // These calls only start asynchronous work; none of them waits for another, so their
        // callbacks can arrive in any order.
        getPurchaseItems();
        checkIsUserSubscribed();
        getSavedResume();
        getUser();
        initRecyclerView();

        // The two checkboxes exclude each other: checking one clears the other, so at most one is
        // checked.
        binding.fragmentSelectDesignCheckBoxResumeOnly.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.fragmentSelectDesignCheckBoxResumePlusCoverLetter.setChecked(false);
            }
        });
        binding.fragmentSelectDesignCheckBoxResumePlusCoverLetter.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.fragmentSelectDesignCheckBoxResumeOnly.setChecked(false);
            }
        });
        // CompoundButton toggles before it calls the click listener, so tapping an already checked
        // box unchecks it and this immediately re-checks it. Together with the change listeners,
        // the pair behaves like a radio group.
        binding.fragmentSelectDesignCheckBoxResumeOnly.setOnClickListener(view -> binding.fragmentSelectDesignCheckBoxResumeOnly.setChecked(true));
        binding.fragmentSelectDesignCheckBoxResumePlusCoverLetter.setOnClickListener(view -> binding.fragmentSelectDesignCheckBoxResumePlusCoverLetter.setChecked(true));
        binding.fragmentSelectDesignImgBackward.setOnClickListener(view -> {
            NavHostFragment navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            assert navHostFragment != null;
            NavController navController = navHostFragment.getNavController();
            navController.navigate(R.id.action_selectDesignFragment_to_summaryFragment);
        });
        // The preview flow: resolve the template from the current selection, then fetch the PDF
        // for the preview dialog.
        binding.btnSavePdf.setOnClickListener(v -> {
            getTemplateId();

            // The URL is built 200 ms later, from the templateName that getTemplateId has just
            // set.
            new Handler().postDelayed(() -> {
                loadingDialog.showDialog(loading);
                // A checked "resume plus cover letter" box sends downloadType=0; otherwise 1 is
                // sent. For example, template free1 with the box checked gives
                // "...template=free1&downloadType=0".
                String downloadType = "&downloadType=" + (binding.fragmentSelectDesignCheckBoxResumePlusCoverLetter.isChecked() ? 0 : 1);
                System.out.println(pdfUrl + templateName + downloadType);
                new RetrievePdf().execute(pdfUrl + templateName + downloadType);
            }, 200);
        });


        // The download button is gated: design 1 always downloads, other designs download directly
        // unless the stored user type is 2, in which case the paywall is shown.
        pdfViewDialogBtnDownload.setOnClickListener(view -> {
            // This local shadows the templateId field and is recomputed from the current
            // selection, so it reflects the list position at the moment of the tap, not the one
            // that was previewed.
            int templateId = RedBorderItemDecoration.decoratedCvPos + 1;
            if (templateId == 1) {
                checkPermissionBeforeDownload();
            } else {
                int userTypeId = sharedPreferencesService.getUserTypeId();
                ValuesHolder.userTypeId = userTypeId;

                // Any value other than 2, including 3 (subscribed), goes straight to the
                // permission check and download.
                if (userTypeId != 2) {
                    checkPermissionBeforeDownload();
                } else {
                    // A new paywall Dialog is inflated on every tap, and the paywallDialog field
                    // always points to the latest one, which the purchase callbacks dismiss.
                    if (arePricesReady) {
                        @SuppressLint("InflateParams") View paywallDialogView = getLayoutInflater().inflate(R.layout.dialog_paywall, container, false);
                        paywallDialog = new Dialog(requireContext(), R.style.FullScreenDialog);
                        paywallDialog.setContentView(paywallDialogView);

                        paywallDialogBtnPurchaseWeekly = paywallDialog.findViewById(R.id.paywallFragment_btnWeeklyPay);
                        paywallDialogBtnPurchaseMonthly = paywallDialog.findViewById(R.id.paywallFragment_btnMonthlyPay);
                        paywallDialogTxtMonthlyPrice = paywallDialog.findViewById(R.id.paywallFragment_txtMonthlyPay);
                        paywallDialogBtnClose = paywallDialog.findViewById(R.id.paywallFragment_btnClose);

                        paywallDialogBtnClose.setOnClickListener(view1 -> paywallDialog.dismiss());

                        // The price strings are used as stored by getPurchaseItems, with the
                        // localized billing period appended after a space.
                        String weeklyPriceTmp = weeklyPrice + " " + getString(R.string.billed_weekly);
                        String monthlyPriceTmp = monthlyPrice + " " + getString(R.string.billed_monthly);

                        paywallDialogBtnPurchaseWeekly.setText(weeklyPriceTmp);
                        paywallDialogTxtMonthlyPrice.setText(monthlyPriceTmp);

                        paywallDialog.show();
                        paywallDialogBtnPurchaseWeekly.setOnClickListener(view1 -> purchaseWeekly());
                        paywallDialogBtnPurchaseMonthly.setOnClickListener(view1 -> purchaseMonthly());
                    } else {
                        // Shown when offerings have not arrived yet or could not be parsed, so no
                        // purchase button is ever shown without a price.
                        Toast.makeText(requireContext(), getText(R.string.an_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        imgGoBack.setOnClickListener(v1 -> pdfViewDialog.dismiss());

        return binding.getRoot();
    }

    /**
     * Asks the purchases SDK for the customer's entitlements and records the result as user type 2
     * or 3, in both preferences and ValuesHolder.
     */
    private void checkIsUserSubscribed() {
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onError(@NonNull PurchasesError purchasesError) {
                System.out.println("ee:" + purchasesError);
            }

            @Override
            public void onReceived(@NonNull CustomerInfo customerInfo) {
                // An empty set of active entitlements counts as not subscribed; any active
                // entitlement counts as subscribed, whichever product it came from.
                if (Objects.requireNonNull(customerInfo.getEntitlements()
                        .getActive())
                        .isEmpty()) {
                    System.out.println("abonede\u011fil");
                    // Type 2 is the value the download button checks to decide whether to show the
                    // paywall.
                    sharedPreferencesService.setUserTypeId(2);
                    ValuesHolder.userTypeId = 2;
                } else {
                    System.out.println("abone haftal\u0131k");
                    // The subscribed state is also pushed to the backend, so the server record
                    // follows the store entitlement each time the screen opens.
                    updateUserToPremium();
                    sharedPreferencesService.setUserTypeId(3);
                    ValuesHolder.userTypeId = 3;
                }
            }
        });
    }

    /**
     * Runs startDownloading at once when storage or media access is already granted; otherwise it
     * asks for it, and onRequestPermissionsResult continues the flow.
     */
    private void checkPermissionBeforeDownload() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // versionCodes.TIRAMISU is API level 33
            if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_MEDIA_VIDEO) !=
                            PackageManager.PERMISSION_GRANTED) {

                // Permission is not granted, request it
                requestPermissions(
                        new String[]{android.Manifest.permission.READ_MEDIA_IMAGES,
                                android.Manifest.permission.READ_MEDIA_VIDEO}, PERMISSION_REQUEST_CODE);
            } else {
                // Permission is already granted
                startDownloading();
            }
        } else {
            // Below API 33
            if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // Permission is not granted, request it
                requestPermissions(
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
            } else {
                // Permission is already granted
                startDownloading();
            }
        }

        // Disable the button and re-enable it after 3 seconds
        pdfViewDialogBtnDownload.setEnabled(false);
        // The button is disabled for 3 seconds on every path, so repeated taps cannot enqueue
        // several downloads or permission prompts within that window.
        pdfViewDialogBtnDownload.postDelayed(() -> pdfViewDialogBtnDownload.setEnabled(true), 3000); // 3000 milliseconds = 3 seconds
    }

    /**
     * Loads the current offering and keeps its first two packages and their prices for the
     * paywall.
     */
    private void getPurchaseItems() {
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onError(@NonNull PurchasesError purchasesError) {
                Toast.makeText(requireContext(), "getOfferings:ERROR", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onReceived(@NonNull Offerings offerings) {
                try {
                    // requireNonNull throws when there is no current offering; the catch below
                    // then handles it the same way as a list that is too short.
                    availablePackages = Objects.requireNonNull(offerings.getCurrent()).getAvailablePackages();
                    // The order of packages in the offering decides which one is weekly and which
                    // is monthly; no product id is checked.
                    weeklyPackage = availablePackages.get(0);
                    monthlyPackage = availablePackages.get(1);

                    // The first component of the price is the display text shown on the paywall
                    // buttons.
                    weeklyPrice = availablePackages.get(0).getProduct().getPrice().component1();
                    monthlyPrice = availablePackages.get(1).getProduct().getPrice().component1();

                    System.out.println("wq" + weeklyPackage.getProduct().getPurchasingData().getProductId());
                    System.out.println("aqt" + monthlyPackage.getProduct().getPurchasingData().getProductId());

                    // Set only after every step above succeeded; with fewer than two packages,
                    // get(1) throws first and the flag stays false.
                    arePricesReady = true;
                    System.out.println("g:price:" + weeklyPrice);
                } catch (Exception e) {
                    availablePackages = null;
                }
            }
        });
    }

    /**
     * Fetches the saved resume and, when its photo URL is missing or does not contain the user id,
     * starts the photo re-upload through savePhoto.
     */
    private void getSavedResume() {
        if (loadingDialog != null) {
            loadingDialog.hideDialog();
        }
        loadingDialog.showDialog(loading);

        // enqueue returns immediately, so the hideDialog at the end of this method runs before
        // either callback; each callback path handles the dialog again itself.
        Call<ModelWHeader<ResumeModel>> call = ValuesHolder.client
                .create(DefinitionAPI.class)
                .getResume(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId);
        call.enqueue(new Callback<ModelWHeader<ResumeModel>>() {
            @Override
            public void onResponse(@NonNull Call<ModelWHeader<ResumeModel>> call, @NonNull Response<ModelWHeader<ResumeModel>> response) {
                if (!response.isSuccessful()) {
                    loadingDialog.hideDialog();
                    return;
                }

                if (response.code() == 200 && response.body() != null) {
                    // The photo is re-uploaded only when its URL is null or does not point to a
                    // file named after this user; otherwise nothing else happens.
                    if (response.body().model.getPhotoUrl() == null || !response.body().model.getPhotoUrl().contains(ValuesHolder.LoggedUserId)) {
                        // savedResume must be assigned before savePhoto, because savePhoto's
                        // upload callback writes the new photo URL into it and sends it to the
                        // server.
                        savedResume = new ResumeModel(response.body().model.getResumeName(),
                                response.body().model.getName(),
                                response.body().model.getSurname(),
                                response.body().model.getProfession(),
                                response.body().model.getEmail(),
                                response.body().model.getPhone(),
                                response.body().model.getCountry(),
                                response.body().model.getCity(),
                                response.body().model.getPostalCode(),
                                response.body().model.getSummary(),
                                response.body().model.getPhotoUrl()
                        );
                        savePhoto();
                    }
                } else {
                    loadingDialog.hideDialog();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelWHeader<ResumeModel>> call, @NonNull Throwable throwable) {
                System.out.println("Throwable:" + throwable.getMessage());
                loadingDialog.hideDialog();
            }
        });
        loadingDialog.hideDialog();
    }

    /**
     * Loads the user record by the stored e-mail into the user field; nothing is requested when no
     * e-mail is stored, and failures only print a message.
     */
    private void getUser() {
        String userName = sharedPreferencesService.getUserEmail();
        if (userName != null) {
            Call<ModelWHeader<UserModel>> call = ValuesHolder.client
                    .create(DefinitionAPI.class)
                    .getUserByUsername(userName);
            call.enqueue(new Callback<ModelWHeader<UserModel>>() {
                @Override
                public void onResponse(@NonNull Call<ModelWHeader<UserModel>> call, @NonNull Response<ModelWHeader<UserModel>> response) {
                    if (!response.isSuccessful()) {
                        return;
                    }

                    if (response.code() == 200 && response.body() != null) {
                        user = response.body().model;
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ModelWHeader<UserModel>> call, @NonNull Throwable throwable) {
                    System.out.println("Throwable:" + throwable.getMessage());
                }
            });
        }
    }

    /**
     * Receives the answer to the requests made in checkPermissionBeforeDownload, which all use
     * PERMISSION_REQUEST_CODE.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // If request is cancelled, the result arrays are empty
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownloading();
            } else {
                // Permission is denied
                Toast.makeText(requireActivity(), "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sets up the horizontal design carousel, using the cached name and photo for the previews,
     * then starts the cover-letter check.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recyclerView = binding.fragmentSelectDesignRecycler;
        // Enable prefetching to improve performance
        layoutManager.setInitialPrefetchItemCount(3);
        layoutManager.setItemPrefetchEnabled(true);
        recyclerView.setLayoutManager(layoutManager);


        // Both values come from preferences, so the previews show what was cached earlier, not
        // what getSavedResume is still loading.
        String userNameSurname = sharedPreferencesService.getUserNameSurname();
        String userPhoto = sharedPreferencesService.getUserPhoto();

        Bitmap bitmap = null;
        // The photo is stored as Base64 text; when it is null or empty, a null bitmap is passed to
        // the adapter.
        if (null != userPhoto && userPhoto.length() > 0) {
            byte[] bytes = Base64.decode(userPhoto, android.util.Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        // The name is trimmed and shortened before it reaches the adapter; see
        // nameSurnameReFormatter for the exact shapes.
        RecyclerView.Adapter adapter = new SelectCvDesignAdapter(getContext(), nameSurnameReFormatter(userNameSurname.trim()), bitmap);
        recyclerView.setAdapter(adapter);

        // Scroll to the second item
        recyclerView.post(() -> recyclerView.smoothScrollToPosition(1));

        // Apply the red border using ItemDecoration
        recyclerView.addItemDecoration(new RedBorderItemDecoration(requireActivity(), recyclerView));

        recyclerView.invalidate();

        // Chained here so the checkbox state is decided once the list has been set up.
        checkIfIsThereCoverLetter();
    }

    /**
     * Shortens a full name to fit the design previews: with exactly three words, a middle word of
     * one or two letters is kept and a longer one becomes its initial; otherwise only the first
     * and last words remain.
     */
    private String nameSurnameReFormatter(String nameSurname) {
        System.out.println(nameSurname);
        if (nameSurname == null) {
            nameSurname = "";
        }

        // Examples: "John Ronald Smith" gives "John R. Smith"; "Ali Al Veli" gives "Ali Al Veli";
        // "John Smith" gives "John Smith"; "A B C D" gives "A D"; "John" gives "John " with a
        // trailing space.
        String[] wordArray = nameSurname.split(" ");
        String newText = wordArray[0];
        // With exactly three words, the loop runs once, for index 1; empty words produced by
        // consecutive spaces are skipped.
        if (wordArray.length == 3) {
            for (int i = 1; i < wordArray.length - 1; i++) {
                if (wordArray[i].length() > 0) {
                    if (wordArray[i].length() == 1 || wordArray[i].length() == 2) {
                        newText = newText.concat(" ").concat(wordArray[i]).concat(" ");
                    } else {
                        newText = newText.concat(" ").concat(wordArray[i].substring(0, 1)).concat(". ");
                    }
                }
            }
        } else {
            // For any word count other than three, the middle words are dropped and only a
            // separator is added before the last word.
            newText = newText.concat(" ");
        }

        // A single word gets no last word appended, so the result is the first word and the
        // separator added above.
        if (wordArray.length > 1) {
            newText = newText.concat(wordArray[wordArray.length - 1]);
        }
        return newText;
    }

    /**
     * Fetches the generated PDF in the background and shows it in the reusable preview dialog on
     * the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class RetrievePdf extends AsyncTask<String, Void, InputStream> {

        public RetrievePdf() {
        }

        /**
         * Returns a buffered stream only for HTTP 200; any other status, or an IOException,
         * returns null, which onPostExecute reports as an error.
         */
        @Override
        public InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            URL url;
            HttpURLConnection urlConnection;
            try {
                url = new URL(strings[0]);
                // The connection is wrapped by Firebase Performance Monitoring so the request is
                // recorded; the wrapped object is still used as an HttpURLConnection.
                urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                int responseCode = urlConnection.getResponseCode();
                if (responseCode == 200) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }
            } catch (IOException e) {
            }
            return inputStream;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            if (inputStream == null) { // the PDF could not be fetched
                loadingDialog.hideDialog();
                Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                return;
            }
            // The stream is handed straight to the PDF viewer; autoSpacing is off and pages are
            // separated by a fixed spacing of 4.
            pdfView.fromStream(inputStream)
                    .autoSpacing(false)
                    .spacing(4)
                    .load();
            pdfViewDialog.show();
            System.out.println(templateId + ":templateId");
            // Design 1 is free, so the panel tied to the paid offer is hidden for it; it keeps its
            // layout space because INVISIBLE is used instead of GONE.
            if (templateId == 1) {
                rlJobWinning.setVisibility(View.INVISIBLE);
            } else {
                rlJobWinning.setVisibility(View.VISIBLE);
            }
            loadingDialog.hideDialog();
        }
    }

    /**
     * Maps the selected list position to a 1-based design number and its server template name; for
     * example, position 0 gives 1 and "free1", and position 10 gives 11 and "free2".
     */
    private void getTemplateId() {
        templateId = RedBorderItemDecoration.decoratedCvPos + 1;
        if (templateId == 1) {
            templateName = "free1";
        } else if (templateId == 2) {
            templateName = "ankara1";
        } else if (templateId == 3) {
            templateName = "ankara2";
        } else if (templateId == 4) {
            templateName = "ankara3";
        } else if (templateId == 5) {
            templateName = "edirne1";
        } else if (templateId == 6) {
            templateName = "edirne2";
        } else if (templateId == 7) {
            templateName = "edirne3";
        } else if (templateId == 8) {
            templateName = "bursa1";
        } else if (templateId == 9) {
            templateName = "bursa2";
        } else if (templateId == 10) {
            templateName = "bursa3";
        } else if (templateId == 11) {
            templateName = "free2";
        } else if (templateId == 12) {
            // A position outside 0 to 11 leaves templateName unchanged, so the URL reuses the
            // previous name, or contains "null" if there was none.
            templateName = "free3";
        }
    }

    /**
     * Rebuilds the same URL as the preview and gives it to the system DownloadManager, then opens
     * the file in a PDF viewer when that download completes.
     */
    private void startDownloading() {
        getTemplateId();
        String downloadType = "&downloadType=" + (binding.fragmentSelectDesignCheckBoxResumePlusCoverLetter.isChecked() ? 0 : 1);
        System.out.println(pdfUrl + templateName + downloadType);
        // If the URL cannot be built, the exception is printed and the url field keeps its earlier
        // value.
        try {
            url = new URL(pdfUrl + templateName + downloadType);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // The millisecond timestamp gives each download its own name, such as "CV_<millis>.pdf",
        // so an earlier file is never overwritten.
        final String pdfFileName = "CV_" + System.currentTimeMillis() + ".pdf";

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url + ""));
        request.setTitle("Downloading CV: " + pdfFileName);
        request.setDescription("Downloading file...");
        request.setMimeType("application/pdf");
        request.setAllowedOverMetered(true);
        // Both network types are allowed and metered use is permitted, so the download also runs
        // on mobile data.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes to the shared public Downloads folder; the receiver below rebuilds the
        // same path from pdfFileName to open it.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, pdfFileName);

        DownloadManager downloadManager = (DownloadManager) requireContext().getSystemService(Context.DOWNLOAD_SERVICE);

        if (downloadManager == null) {
            Toast.makeText(requireContext(), "Download Manager not available", Toast.LENGTH_SHORT).show();
            return;
        }

        // The id returned here is captured by the receiver so it can ignore completion broadcasts
        // for other downloads.
        long downloadId = downloadManager.enqueue(request);

        // A new receiver is registered for each download; it handles only its own id and
        // unregisters itself after that.
        BroadcastReceiver onComplete = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctxt, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id == downloadId) {
                    File pdfFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), pdfFileName);
                    // The file is exposed through the app's FileProvider authority; the read-grant
                    // flag below lets the external viewer open the content URI.
                    Uri fileUri = FileProvider.getUriForFile(ctxt, "tr.com.jalratro.globalcv.provider", pdfFile);

                    Intent openPdfIntent = new Intent(Intent.ACTION_VIEW);
                    openPdfIntent.setDataAndType(fileUri, "application/pdf");
                    openPdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NO_HISTORY);

                    try {
                        ctxt.startActivity(openPdfIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ctxt, "Please install a PDF viewer to open the file.", Toast.LENGTH_SHORT).show();
                    }
                    // Unregistering only happens for a matching id, so the receiver stays
                    // registered while other downloads complete.
                    ctxt.unregisterReceiver(this);
                }
            }
        };

        // Registered on the fragment's context, which is also what the receiver later uses to
        // unregister itself.
        requireContext().registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));

        Toast.makeText(requireActivity(), "Downloading started", Toast.LENGTH_SHORT).show();
    }


    /**
     * Uploads the cached profile photo to Firebase Storage, stores its download URL in
     * savedResume, and saves the resume; every failure or missing value simply hides the loading
     * dialog.
     */
    private void savePhoto() {
        if (loadingDialog != null) {
            loadingDialog.hideDialog();
        }
        loadingDialog.showDialog(loading);
        // The upload needs three cached values in order: the photo, its extension, and its raw
        // bytes; the first missing one ends the method.
        if (sharedPreferencesService.getUserPhoto() != null) {
            String extension = sharedPreferencesService.getUserPhotoExtension();
            if (extension == null) {
                loadingDialog.hideDialog();
                return;
            }
            String imgString = sharedPreferencesService.getUserPhotoBytes();
            if (imgString != null) {
                // The bytes are cached as a string; decoding it with ISO-8859-1 turns each
                // character back into exactly one byte.
                byte[] data = imgString.getBytes(StandardCharsets.ISO_8859_1);
                if (data != null && data.length > 0) {
                    StorageMetadata metadata = new StorageMetadata.Builder()
                            .setContentType("image/" + extension)
                            .build();
                    // The object is stored at images/<userId>.<extension>, for example
                    // images/<userId>.png with content type image/png, so a later upload replaces
                    // the earlier file.
                    StorageReference upload = FirebaseStorage.getInstance().getReference()
                            .child("images")
                            .child(ValuesHolder.LoggedUserId + "." + extension);

                    UploadTask uploadTask = upload.putBytes(data, metadata);
                    uploadTask.addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            // The photo URL on the server is only updated after both the upload
                            // and the download-URL lookup succeed.
                            upload.getDownloadUrl().addOnSuccessListener(uri -> {
                                savedResume.setPhotoUrl(uri.toString());
                                updateResume(savedResume);
                            }).addOnFailureListener(e -> loadingDialog.hideDialog());
                        } else {
                            loadingDialog.hideDialog();
                        }
                    }).addOnFailureListener(e -> loadingDialog.hideDialog());
                } else {
                    loadingDialog.hideDialog();
                }
            } else {
                loadingDialog.hideDialog();
            }
        } else {
            loadingDialog.hideDialog();
        }
    }


    /**
     * Sends a copy of the given resume to the server and, on success, caches the returned "name
     * surname" for the design previews.
     */
    private void updateResume(ResumeModel resume) {
        if (resume == null) {
            loadingDialog.hideDialog();
        }
        // A fresh model is built field by field from the given resume; savePhoto has already set
        // the new photo URL on it.
        ResumeModel updated = new ResumeModel(
                resume.getResumeName(),
                resume.getName(),
                resume.getSurname(),
                resume.getProfession(),
                resume.getEmail(),
                resume.getPhone(),
                resume.getCountry(),
                resume.getCity(),
                resume.getPostalCode(),
                resume.getSummary(),
                resume.getPhotoUrl()
        );

        Call<ModelWHeader<ResumeModel>> call = ValuesHolder.client.create(DefinitionAPI.class)
                .updateResume(ValuesHolder.LoggedUserId, ValuesHolder.LoggedUserResumeId, updated);
        call.enqueue(new Callback<ModelWHeader<ResumeModel>>() {
            @Override
            public void onResponse(@NonNull Call<ModelWHeader<ResumeModel>> call, @NonNull Response<ModelWHeader<ResumeModel>> response) {
                // The name is cached from the server's response, not from the request, so
                // preferences match what was saved.
                if (response.code() == 200 && response.body() != null) {
                    sharedPreferencesService.setUserNameSurname(response.body().model.getName() + " " + response.body().model.getSurname());
                }
                loadingDialog.hideDialog();
            }

            @Override
            public void onFailure(@NonNull Call<ModelWHeader<ResumeModel>> call, @NonNull Throwable throwable) {
                System.out.println("Throwable:" + throwable.getMessage());
                loadingDialog.hideDialog();
            }
        });
    }

    /**
     * Asks the cover-letter service whether this resume has a cover letter, and enables the
     * combined option only when it does.
     */
    private void checkIfIsThereCoverLetter() {
        if (loadingDialog != null) {
            loadingDialog.hideDialog();
        }
        loadingDialog.showDialog(loading);

        // Cover letters use their own client, which is stored in ValuesHolder separately from the
        // main client.
        ValuesHolder.clientWClApikey = ApiClient.getCoverLetterClient();

        Call<ModelWHeader<CoverLetterModel>> call = ValuesHolder.clientWClApikey
                .create(DefinitionAPI.class)
                .getCoverLetter(ValuesHolder.LoggedUserResumeId);
        call.enqueue(new Callback<ModelWHeader<CoverLetterModel>>() {
            @Override
            public void onResponse(@NonNull Call<ModelWHeader<CoverLetterModel>> call, @NonNull Response<ModelWHeader<CoverLetterModel>> response) {
                if (!response.isSuccessful()) {
                    loadingDialog.hideDialog();
                    setRadioBtnResumePlusCoverLetterDisabled();
                    return;
                }

                // Only a 200 response with a body counts as an existing cover letter; every other
                // outcome, including a network failure, forces the resume-only option.
                if (response.code() == 200 && response.body() != null) {
                    setRadioBtnResumePlusCoverLetterEnabled();
                } else {
                    setRadioBtnResumePlusCoverLetterDisabled();
                }
                loadingDialog.hideDialog();
            }

            @Override
            public void onFailure(@NonNull Call<ModelWHeader<CoverLetterModel>> call, @NonNull Throwable throwable) {
                System.out.println("Throwable2:" + throwable.getMessage());
                setRadioBtnResumePlusCoverLetterDisabled();
                loadingDialog.hideDialog();
            }
        });
    }

    /**
     * Starts the store purchase of the weekly package; nothing happens when offerings never loaded
     * it.
     */
    private void purchaseWeekly() {
        if (weeklyPackage != null) {
            PurchaseParams purchaseParam = new PurchaseParams.Builder(requireActivity(), weeklyPackage).build();
            Purchases.getSharedInstance().purchase(purchaseParam, new PurchaseCallback() {
                @Override
                public void onCompleted(@NonNull StoreTransaction storeTransaction, @NonNull CustomerInfo customerInfo) {
                    // On success, the user is marked as type 3 locally, then on the server, and
                    // the paywall is closed, so the next download tap skips the paywall.
                    ValuesHolder.userTypeId = 3;
                    sharedPreferencesService.setUserTypeId(3);
                    updateUserToPremium();
                    paywallDialog.dismiss();
                }

                @Override
                public void onError(@NonNull PurchasesError purchasesError, boolean b) {
                    Log.d("xxx", "onError: ");
                    Toast.makeText(requireContext(), getString(R.string.an_error_occurred), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Same flow as purchaseWeekly, but for the monthly package.
     */
    private void purchaseMonthly() {
        if (monthlyPackage != null) {
            PurchaseParams purchaseParam = new PurchaseParams.Builder(requireActivity(), monthlyPackage).build();
            Purchases.getSharedInstance().purchase(purchaseParam, new PurchaseCallback() {
                @Override
                public void onCompleted(@NonNull StoreTransaction storeTransaction, @NonNull CustomerInfo customerInfo) {
                    ValuesHolder.userTypeId = 3;
                    sharedPreferencesService.setUserTypeId(3);
                    updateUserToPremium();
                    paywallDialog.dismiss();
                }

                @Override
                public void onError(@NonNull PurchasesError purchasesError, boolean b) {
                    Log.d("xxx", "onError: ");
                    Toast.makeText(requireContext(), getString(R.string.an_error_occurred), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Starts the download directly on Android 11 and above; below that, it requests write access
     * through the activity with request code 30, which is not the code handled in
     * onRequestPermissionsResult.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //Android is 11(R) or above
            startDownloading();
        } else {
            //Below android 11
            String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(requireActivity(), permission, 30);
        }
    }

    /**
     * Marks the logged user as premium on the backend; on a 200 response, user type 3 is stored in
     * preferences.
     */
    private void updateUserToPremium() {
        SetToPremiumModel usm = new SetToPremiumModel(ValuesHolder.LoggedUserId, true);
        Call<ModelWHeader<SetToPremiumModel>> call = ValuesHolder.client
                .create(DefinitionAPI.class)
                .setToPremiumUser(ValuesHolder.LoggedUserId, usm);

        call.enqueue(new Callback<ModelWHeader<SetToPremiumModel>>() {
            @Override
            public void onResponse(@NonNull Call<ModelWHeader<SetToPremiumModel>> call, @NonNull Response<ModelWHeader<SetToPremiumModel>> response) {
                if (!response.isSuccessful()) {
                    return;
                }

                if (response.code() == 200 && response.body() != null) {
                    sharedPreferencesService.setUserTypeId(3);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ModelWHeader<SetToPremiumModel>> call, @NonNull Throwable throwable) {
                System.out.println("Throwable:" + throwable.getMessage());
            }
        });
    }

    /**
     * Selects the combined resume and cover letter option and makes it tappable, with the normal
     * text color.
     */
    private void setRadioBtnResumePlusCoverLetterEnabled() {
        binding.fragmentSelectDesignCheckBoxResumeOnly.setChecked(false);

        binding.fragmentSelectDesignCheckBoxResumePlusCoverLetter.setChecked(true);
        binding.fragmentSelectDesignCheckBoxResumePlusCoverLetter.setEnabled(true);
        binding.fragmentSelectDesignCheckBoxResumePlusCoverLetter.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorSoft));
    }

    /**
     * Falls back to resume only: the combined option is unchecked, disabled and grayed out, so it
     * cannot be chosen without a cover letter.
     */
    private void setRadioBtnResumePlusCoverLetterDisabled() {
        binding.fragmentSelectDesignCheckBoxResumeOnly.setChecked(true);

        binding.fragmentSelectDesignCheckBoxResumePlusCoverLetter.setChecked(false);
        binding.fragmentSelectDesignCheckBoxResumePlusCoverLetter.setEnabled(false);
        binding.fragmentSelectDesignCheckBoxResumePlusCoverLetter.setTextColor(ContextCompat.getColor(requireContext(), R.color.gray));
    }
}
