/*
 * Serves as the phone-number entry screen, which skips straight to ZENVETECMain_Screen when a
 * non-empty "TOKEN" value is stored and otherwise asks the server whether the number can log in.
 * onCreate also subscribes to a push topic, creates a notification channel on API 26 and later,
 * requests the messaging token, and asks the server for a support number that arms the WhatsApp
 * button. A two-step password reset runs through HandleForget: mode "0" requests a code and shows
 * the reset card, and mode "1" submits the code with the new password. Every network call is an
 * asynchronous Retrofit callback that reads and updates this screen's views.
 */
package com.zenvetec.wolf777deep;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.goodiebag.pinview.Pinview;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvetec.wolf777deep.api.RetrofitClient;
import com.zenvetec.wolf777deep.api.api;
import com.zenvetec.wolf777deep.model.Forget_Response;
import com.zenvetec.wolf777deep.model.Forget_SendData;
import com.zenvetec.wolf777deep.model.LoginResponse;
import com.zenvetec.wolf777deep.model.Login_SendData;
import com.zenvetec.wolf777deep.model.RegistrationResponse;
import com.zenvetec.wolf777deep.model.TransferSendData;
import com.zenvetec.wolf777deep.storage.ShareprefManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Logins extends AppCompatActivity {

    EditText num_input, npassword, cpassword, register_number;
    int i = 0;
    Pinview otp;
    RelativeLayout first, progress;
    String token;
    CardView card_login2, whatsapp;
    ProgressBar progressBar;
    EditText num_input2;
    CardView card_login1;
    TextView change_num,resend_btn;

    /**
     * Runs on every start, not only the first, so a token saved while this screen sits in the back
     * stack also sends the user on when they return to it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // TextUtils.isEmpty is true for both null and "", so a missing key and an empty stored
        // value both keep the user on this screen.
        if (!TextUtils.isEmpty(ShareprefManager.getData("TOKEN", this))) {
            Intent intent = new Intent(this, ZENVETECMain_Screen.class);
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Replaces the default back action with a confirmation; setCancelable(false) means only the
     * two buttons close the dialog, and "No" with a null listener just dismisses it.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("Are You Sure You Want To Exit ?")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, which) -> finish())
                .setNegativeButton("No", null)
                .show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logins);

        progress = findViewById(R.id.progress);
        card_login2 = findViewById(R.id.card_login);
        num_input = findViewById(R.id.num_input);
        whatsapp = findViewById(R.id.whatsapp);
        AppCompatButton send_otp = findViewById(R.id.send_otp_btn);
        otp = findViewById(R.id.otp_num);
        first = findViewById(R.id.first);
        npassword = findViewById(R.id.npassword);
        cpassword = findViewById(R.id.cpassword);
        register_number = findViewById(R.id.registernumber);


        // Firebase is initialized before FirebaseMessaging.getInstance is used on the next line
        // and again for the token request.
        FirebaseApp.initializeApp(Logins.this);
        FirebaseMessaging.getInstance().subscribeToTopic("wolf777");
        // Notification channels exist only from API 26; creating a channel whose id already exists
        // does not add a duplicate, so repeating this on every onCreate is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "EDUHUB";
            String description = "EDUHUB";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The same string is used as both the channel id and its user-visible name.
            NotificationChannel mChannel = new NotificationChannel(name.toString(), name, importance);
            mChannel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }


        // The token arrives asynchronously, so token stays null until this listener runs and may
        // still be null when used.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                Log.w("Firebase", "Fetching FCM token failed", task.getException());
                return;
            }

            // FCM token obtained
            token = task.getResult();
            Log.d("FCM_TOKEN", token);
        });


        // The progress overlay is shown at once and hidden again on each validation failure; on
        // success login() keeps it visible until its callback hides it.
        send_otp.setOnClickListener(view -> {
            progress.setVisibility(View.VISIBLE);

            String number = num_input.getText().toString().trim();

            // Emptiness is tested before length so a blank field gets its own message; for
            // example, "98765" (5 characters) reaches the length test and shows "Invalid
            // Registered Number", while a 10-character entry calls login().
            if (number.isEmpty()) {
                progress.setVisibility(View.GONE);
                Toast.makeText(this, "Fill Phone Number", Toast.LENGTH_SHORT).show();
            } else if (number.length() != 10) {
                progress.setVisibility(View.GONE);
                Toast.makeText(this, "Invalid Registered Number", Toast.LENGTH_SHORT).show();
            } else {
                login();
            }
        });
        // The number field is cleared before registration opens, so it is empty when the user
        // comes back to this screen.
        findViewById(R.id.goregister).setOnClickListener(v -> {
            num_input.setText("");
            startActivity(new Intent(this, ZENVETECMainActivity.class));
        });

        api apiService = RetrofitClient.getRetrofit().create(api.class);

        // Only the subdomain field is filled; the server's reply message is then read as the
        // support phone number.
        Call<RegistrationResponse> call = apiService.WHATSAPP(new TransferSendData("","",getString(R.string.subdomain),"",""));

        call.enqueue(new Callback<RegistrationResponse>() {
            @Override
            public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                // The click listener is attached only when the reply has a body with a true
                // status; otherwise the WhatsApp card has no listener and a tap does nothing.
                if (response.body() != null && response.body().isStatus()) {
                    whatsapp.setOnClickListener(v -> {
                    try {
                        String phone = response.body().getMessage();
                        String message = URLEncoder.encode("Hello, I want support", "UTF-8");
                        // For example, phone "9876543210" gives
                        // phone=+919876543210&text=Hello%2C+I+want+support, since URLEncoder turns
                        // spaces into "+" and the comma into "%2C".
                        String whatsappUrl = "https://api.whatsapp.com/send?phone=+91" + phone + "&text=" + message;

                        Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(whatsappUrl));
                        // Falls back to WhatsApp Business when the consumer app is missing; if
                        // neither is installed, the ActivityNotFoundException is caught below.
                        if (isAppInstalled("com.whatsapp", getPackageManager())) {
                            sendIntent.setPackage("com.whatsapp");
                        } else {
                            sendIntent.setPackage("com.whatsapp.w4b");
                        }
                        startActivity(sendIntent);
                    } catch (UnsupportedEncodingException | ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                });

                }
            }

            // On a network failure only a toast is shown, and the WhatsApp card stays without a
            // listener.
            @Override
            public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                Toast.makeText(Logins.this, "No Internet Connection !", Toast.LENGTH_SHORT).show();
            }
        });

        // First reset step: only the length is checked, so an empty field also fails with the same
        // message before any request is sent.
        findViewById(R.id.sendnumber).setOnClickListener(v -> {
            String number = register_number.getText().toString().trim();
            if (number.length() != 10) {
                Toast.makeText(this, "Invalid Registered Number", Toast.LENGTH_SHORT).show();
            } else {
                HandleForget("0");
            }
        });

        // Second reset step: otp.getPinLength() must be 4, and both password fields must be
        // non-empty and equal, before the mode "1" request is sent.
        findViewById(R.id.verfy_btn).setOnClickListener(v -> {
            if (otp.getPinLength() != 4) {
                Toast.makeText(this, "Fill Verification Code", Toast.LENGTH_SHORT).show();
            } else if (npassword.getText().toString().isEmpty()) {
                Toast.makeText(this, "Fill New Password", Toast.LENGTH_SHORT).show();
            } else if (cpassword.getText().toString().isEmpty()) {
                Toast.makeText(this, "Fill Confirm Password", Toast.LENGTH_SHORT).show();
            } else if (!cpassword.getText().toString().equals(npassword.getText().toString())) {
                Toast.makeText(this, "New Password And Confirm Password Should be Same", Toast.LENGTH_SHORT).show();
            } else {
                HandleForget("1");
            }
        });


    }

    /**
     * mode selects the request shape: "0" sends only number and subdomain to request a code, and
     * any other value also sends the new password and the entered code.
     */
    private void HandleForget(String mode) {
        // Both modes use the same endpoint; mode only decides which fields of Forget_SendData are
        // filled.
        api apiService = RetrofitClient.getRetrofit().create(api.class);
        Call<Forget_Response> call;
        if (mode.equals("0")) {
            // The number is sent trimmed, as the length check before this call reads it.
            call = apiService.FORGET_RESPONSE_CALL(new Forget_SendData("", register_number.getText().toString().trim(), "",getString(R.string.subdomain)));
        } else {
            // The passwords are sent exactly as typed, without trimming, while the number is
            // trimmed as in the first step.
            call = apiService.FORGET_RESPONSE_CALL(new Forget_SendData(npassword.getText().toString(), register_number.getText().toString().trim(), otp.getValue(),getString(R.string.subdomain)));
        }

        call.enqueue(new Callback<Forget_Response>() {
            @Override
            public void onResponse(Call<Forget_Response> call, Response<Forget_Response> response) {
                if (response.body() != null && response.body().isStatus()) {
                    // card_login1 and num_input2 are never bound to a view
                    if (mode.equals("0")) {
                        if (card_login1 != null) {
                            card_login1.setVisibility(View.GONE);
                        }
                        // After a code is requested, the reset card (bound to R.id.card_login) is
                        // shown, and the code and password fields are cleared for fresh entry.
                        card_login2.setVisibility(View.VISIBLE);
                        otp.setValue("");
                        npassword.setText("");
                        cpassword.setText("");
                    } else {
                        if (card_login1 != null) {
                            card_login1.setVisibility(View.GONE);
                        }
                        // After a successful reset, the card is hidden, every reset field
                        // including the number is cleared, and the first section is restored to
                        // full opacity with number entry enabled.
                        card_login2.setVisibility(View.GONE);
                        otp.setValue("");
                        npassword.setText("");
                        cpassword.setText("");
                        register_number.setText("");
                        first.setAlpha(1f);
                        num_input.setEnabled(true);
                        if (num_input2 != null) {
                            num_input2.setEnabled(true);
                        }

                    }
                    // In both modes the success text shown is whatever message the server
                    // returned.
                    Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    // Retrofit leaves body() null on a non-2xx response, in which case the toast
                    // reads "Failed: Unknown error".
                    Toast.makeText(getApplicationContext(), "Failed: " + (response.body() != null ? response.body().getMessage() : "Unknown error"), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<Forget_Response> call, Throwable t) {
                // Reached on a network or conversion failure, and shows the throwable's message,
                // which may be null.
                Toast.makeText(getApplicationContext(), "Error: " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sends only the trimmed number, with the other two fields empty; a true status opens
     * ZENVETECLogin, while a false status, a null body or a network failure opens
     * ZENVETECMainActivity. Both destinations get the same "number" extra, and both callbacks hide
     * the progress overlay first.
     */
    private void login() {
        progress.setVisibility(View.VISIBLE);
        api apiService = RetrofitClient.getRetrofit().create(api.class);
        Call<LoginResponse> call = apiService.LOGIN_CHECK(
                new Login_SendData(num_input.getText().toString().trim(), "", "")
        );
        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                progress.setVisibility(View.GONE);
                if (response.body() != null && response.body().isStatus()) {
                    Intent intent=new Intent(Logins.this, ZENVETECLogin.class);
                    // The extra holds the trimmed number, as the request used.
                    intent.putExtra("number",num_input.getText().toString().trim());
                    startActivity(intent);
                } else {

                    Intent intent=new Intent(Logins.this, ZENVETECMainActivity.class);
                    intent.putExtra("number",num_input.getText().toString().trim());
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                // A failed request is treated like a rejected number and also routes to
                // ZENVETECMainActivity.
                progress.setVisibility(View.GONE);
                Intent intent=new Intent(Logins.this, ZENVETECMainActivity.class);
                intent.putExtra("number",num_input.getText().toString().trim());
                startActivity(intent);
            }
        });
    }


    /**
     * getPackageInfo throws NameNotFoundException when the package cannot be found, and that
     * exception is mapped to false; flags 0 requests no extra package details.
     */
    private boolean isAppInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
