/*
 * Contact screen that prefills the stored user email and sends the typed message to the server
 * through Retrofit under the logged user id. A 200 reply clears the field, hides the keyboard and
 * shows a confirmation dialog, and any other outcome shows an error toast. A global layout
 * listener on the activity's content view builds a KeyboardListener around the send button on
 * every layout pass. It is added in onCreateView and removed in onDestroyView, so those two calls
 * must stay paired.
 */
package tr.com.jalratro.globalcv.view.main.contact;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.com.jalratro.globalcv.R;
import tr.com.jalratro.globalcv.databinding.FragmentContactBinding;
import tr.com.jalratro.globalcv.view.helper.Helper;
import tr.com.jalratro.globalcv.view.helper.ValuesHolder;
import tr.com.jalratro.globalcv.view.listener.KeyboardListener;
import tr.com.jalratro.globalcv.view.models.message.MessageModel;
import tr.com.jalratro.globalcv.view.service.ApiClient;
import tr.com.jalratro.globalcv.view.service.DefinitionAPI;
import tr.com.jalratro.globalcv.view.service.SharedPreferencesService;

public class ContactFragment extends Fragment {
    private FragmentContactBinding binding;
    /**
     * Kept in a field so that onDestroyView can remove the very same listener instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContactBinding.inflate(inflater, container, false);

        String email = new SharedPreferencesService(requireActivity()).getUserEmail();
        // With no stored email, the text view keeps whatever the layout gives it.
        if (email != null) {
            binding.contactFragmentTxtEmail.setText(email);
        }

        Helper.SetEditTextOnFocusChangeListener(binding.contactFragmentEdtMessage, binding.contactFragmentTxtMessage);

        binding.contactFragmentImgClose.setOnClickListener(view -> {
            goToSettingsFragment();
        });

        binding.contactFragmentBtnSend.setOnClickListener(view -> {
            sendMessage();
        });

        View view = requireActivity().findViewById(android.R.id.content);
        // Runs on every global layout pass of the content view and creates a new KeyboardListener
        // each time.
        keyboardLayoutListener = () -> {
            KeyboardListener keyboardListener = new KeyboardListener(binding.contactFragmentBtnSend, view);
            keyboardListener.listenTheKeyboard();
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);

        return binding.getRoot();
    }

    private void closeKeyboard() {
        // Hides the keyboard only when some view has focus, using that view's window token.
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void sendMessage() {
        String message = binding.contactFragmentEdtMessage.getText().toString();
        // Length is counted untrimmed. For example, "a" (length 1) is rejected with a toast, while
        // "hi" (length 2) is sent.
        if (message.length() < 2) {
            Toast.makeText(requireContext(), getString(R.string.please_write_your_message), Toast.LENGTH_SHORT).show();
        } else {
            MessageModel messageModel = new MessageModel(message);
            // Builds its Retrofit service from ApiClient.getClient() rather than from
            // ValuesHolder.client.
            ApiClient.getClient().create(DefinitionAPI.class).saveMessage(ValuesHolder.LoggedUserId, messageModel).enqueue(new Callback<MessageModel>() {
                @Override
                public void onResponse(@NonNull Call<MessageModel> call, @NonNull Response<MessageModel> response) {
                    if (!isAdded()) return; // the user has left this screen
                    // Only status 200 counts as sent. Every other code shows the error toast.
                    if (response.code() == 200) {
                        binding.contactFragmentEdtMessage.setText("");
                        closeKeyboard();
                        builder = new AlertDialog.Builder(requireContext());
                        builder.setMessage(getString(R.string.message_sent_we_will_be_back_to_you_as_soon_as_possible));
                        // The click handler dismisses through the alertDialog field, which is
                        // assigned on the next lines before the dialog can be clicked.
                        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                            alertDialog.dismiss();
                        });
                        alertDialog = builder.create();
                        alertDialog.show();
                        // The button is looked up after show(), because an AlertDialog's buttons
                        // are only created once the dialog is shown.
                        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.darker_green));
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.an_error_occurred), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<MessageModel> call, @NonNull Throwable t) {
                    // The stack trace is printed before the isAdded check, so failures are logged
                    // even after the user has left the screen.
                    t.printStackTrace();
                    if (!isAdded()) return; // the user has left this screen
                    Toast.makeText(requireContext(), getString(R.string.an_error_occurred), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void goToSettingsFragment() {
        NavHostFragment navHostFragment = (NavHostFragment) requireActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = navHostFragment.getNavController();
        navController.navigate(R.id.action_contactFragment_to_settingFragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener from the activity's content view. Without this it stays registered
        // there after this view is destroyed.
        requireActivity().findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
    }
}
