/*
 * Lists the registered codes through an observable Room query and rebuilds the adapter on every
 * emission, so the adapter's callbacks index into the newest codes list. Picking a code only
 * changes the in-memory alarm, while renames and deletes are written on the disk executor and
 * reach the screen again through the same observer. Preview and Complete both require that the
 * alarm's selectedCode matches a listed row before setting the mission type. Preview hands the
 * alarm to Const.showAlarm, and Complete returns it as the result and closes.
 */
package com.lorvirio.sleepwell.mission;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvirio.sleepwell.Const;
import com.lorvirio.sleepwell.R;
import com.lorvirio.sleepwell.databinding.ActivityQrListBinding;
import com.lorvirio.sleepwell.databinding.DialogPhrasesBinding;
import com.lorvirio.sleepwell.db.AppExecutors;
import com.lorvirio.sleepwell.db.DatabaseClient;
import com.lorvirio.sleepwell.db.QRModel;
import com.lorvirio.sleepwell.mission.adapter.QrCodeAdapter;
import com.lorvirio.sleepwell.model.AlarmModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen of the QR/barcode mission: the registered codes, one of which is picked for the alarm
 * (selectedCode holds its QRModel id), renamed or deleted. A new code is registered by scanning
 * it in QRCodeActivity, which stores the row; the list follows the table. The alarm comes in and
 * goes back as JSON under "alarmModel".
 */
public class QRListActivity extends AppCompatActivity {
    public ActivityQrListBinding binding;
    public AlarmModel alarmModel;
    public DatabaseClient databaseClient;
    /**
     * Empty until the first query result arrives, so codePicked rejects any attempt made before
     * then.
     */
    public List<QRModel> codes = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        alarmModel = new Gson().fromJson(getIntent().getStringExtra("alarmModel"), new TypeToken<AlarmModel>() {}.getType());
        databaseClient = DatabaseClient.getInstance(this);

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // Runs once with the current rows and again after each change to the table, including rows
        // added from QRCodeActivity.
        databaseClient.database.qrModelDao().getAll().observe(this, list -> {
            codes = list;
            binding.relNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            // Each fresh adapter receives the alarm's current selectedCode, not the value it had
            // when the screen opened.
            binding.rvList.setAdapter(new QrCodeAdapter(this, list, alarmModel.getSelectedCode(), new QrCodeAdapter.OnItemCLick() {
                @Override
                public void onItemSelected(int position) {
                    // Stored only on the in-memory alarm; it leaves this screen only through
                    // Complete's result or Preview.
                    alarmModel.setSelectedCode(codes.get(position).id);
                }

                @Override
                public void onItemEdit(int position) {
                    showTitleDialog(codes.get(position));
                }

                @Override
                public void onItemDelete(int position) {
                    QRModel code = codes.get(position);
                    // The row is read before the background task, so the delete targets the tapped
                    // code even if codes is replaced meanwhile.
                    AppExecutors.getInstance().diskIO.execute(() -> databaseClient.database.qrModelDao().delete(code));
                }
            }));
        });

        // QRCodeActivity with isAddCode scans a code and stores it as a new QRModel row.
        binding.cardCreateNew.setOnClickListener(v ->
                startActivity(new Intent(this, QRCodeActivity.class).putExtra("isAddCode", true)));

        binding.btnPreview.setOnClickListener(v -> {
            // Both buttons check the pick first; a failed check shows a toast and leaves the
            // alarm's mission type unchanged.
            if (codePicked()) {
                alarmModel.setMissionType("QR/Barcode");
                Const.showAlarm(this, alarmModel, true);
            }
        });
        binding.btnComplete.setOnClickListener(v -> {
            if (codePicked()) {
                alarmModel.setMissionType("QR/Barcode");
                Intent returnIntent = new Intent();
                returnIntent.putExtra("alarmModel", new Gson().toJson(alarmModel));
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    /**
     * The mission needs one of the registered codes: the ringing screen looks it up by
     * selectedCode.
     */
    public final boolean codePicked() {
        for (QRModel code : codes) {
            // Example: selectedCode 7 with rows 3 and 7 returns true; if row 7 was deleted, no row
            // matches and the toast is shown.
            if (code.id == alarmModel.getSelectedCode()) return true;
        }
        Toast.makeText(this, "Please select a code", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Renames a registered code in the phrase dialog.
     */
    public final void showTitleDialog(QRModel code) {
        Dialog dialog = new Dialog(this, R.style.DialogGeneral);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogPhrasesBinding dialogBinding = DialogPhrasesBinding.inflate(getLayoutInflater());
        // The phrase dialog's layout is reused here for code names.
        dialog.setContentView(dialogBinding.rootLayout);
        ((TextView) dialogBinding.rootLayout.findViewById(R.id.tvTitle)).setText("Code name");
        dialogBinding.tvPhrases.setText(code.titleName);
        dialogBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.btnSave.setOnClickListener(v -> {
            String title = dialogBinding.tvPhrases.getText().toString();
            // An empty name is ignored and the dialog stays open.
            if (title.length() > 0) {
                code.titleName = title;
                // code is the same object held in codes, so the new title is already set in
                // memory; the write runs off the main thread and the observer then rebuilds the
                // list.
                AppExecutors.getInstance().diskIO.execute(() -> databaseClient.database.qrModelDao().update(code));
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
