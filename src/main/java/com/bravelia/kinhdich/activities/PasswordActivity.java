/*
 * Asks for the search password and checks it with the server. The submit button shows a loading
 * panel and sends the typed text through validatePassCode on an io thread, then handles the answer
 * on the main thread. Success stores the password and opens SearchActivity, while a rejection or a
 * failed call shows a toast. The screen closes itself whenever it is paused, and the pending check
 * is disposed when it is destroyed.
 */
package com.bravelia.kinhdich.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bravelia.kinhdich.R;
import com.bravelia.kinhdich.api.api.KinhDichRestControllerApi;
import com.bravelia.kinhdich.api.model.PassCodeRequest;
import com.bravelia.kinhdich.business.ApiController;
import com.bravelia.kinhdich.business.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PasswordActivity extends AppCompatActivity {

    private EditText edit_Password;
    private Button btnSubmit;
    private RelativeLayout loadingPanel;
    /**
     * The API client is taken from the ApiController singleton when the activity object is
     * constructed, so it is the same client HomeActivity uses for its search check.
     */
    private KinhDichRestControllerApi kinhDichRestControllerApi = ApiController.getInstance().kinhdichApi;
    /**
     * The password check in flight, dropped when the screen closes.
     */
    private Disposable validation;

    @Override
    protected void onPause() {
        super.onPause();
        // Calling onBackPressed on every pause finishes the screen whenever it leaves the
        // foreground. That includes the moment SearchActivity opens after a successful check, so
        // going back from search does not return here.
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.kinhdich_password_activity);

        getSupportActionBar().setLogo(getDrawable(R.drawable.full_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        edit_Password = findViewById(R.id.edit_Password);
        btnSubmit = findViewById(R.id.btnSubmit);
        loadingPanel = findViewById(R.id.loadingPanel);
        btnSubmit.setOnClickListener(v -> {
            loadingPanel.setVisibility(View.VISIBLE);
            PassCodeRequest passCodeRequest = new PassCodeRequest();
            passCodeRequest.setPassCode(edit_Password.getText().toString());
            // Each tap starts a new request and replaces the stored disposable with the newest
            // one.
            validation = kinhDichRestControllerApi.validatePassCode(passCodeRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // The loading panel is hidden on both the success and error paths, so it
                        // never stays up after an answer.
                        loadingPanel.setVisibility(View.GONE);
                        if (result) {
                            // The password the server accepted is stored, and HomeActivity
                            // sends this stored value on its next search check.
                            ApiController.getInstance().setCurrentPassword(passCodeRequest.getPassCode());
                            startActivity(new Intent(this, SearchActivity.class));
                        } else {
                            ToastUtils.showToast(this, getLayoutInflater(), "Sai mật khẩu");
                        }
                    }, e -> {
                        e.printStackTrace();
                        ToastUtils.showToast(this, getLayoutInflater(), "Không thể connect tới máy chủ");
                        loadingPanel.setVisibility(View.GONE);
                    });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a check that is still running from calling back into this finished
        // activity. validation is null if submit was never tapped.
        if (validation != null) {
            validation.dispose();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
