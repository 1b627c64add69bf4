package com.lorvirio.sleepwell.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import java.util.List;

/**
 * Data Access Object (DAO) for QRModel.
 * Provides methods to interact with QR code data in the database.
 */
@Dao
public interface QRModelDao {
    /**
     * Inserts a new QR code into the database.
     *
     * @param qrModel The QR code to be inserted.
     * @return The ID of the newly inserted QR code.
     */
    long insert(QRModel qrModel);

    /**
     * Inserts a QR code if it doesn't already exist (based on value).
     *
     * @param qrModel The QR code to be inserted if absent.
     */
    default void insertIfAbsent(QRModel qrModel) {
        // A null qrModel throws here. The model is inserted only when getByValue finds nothing;
        // otherwise nothing changes.
        QRModel existing = getByValue(qrModel.dataScan);
        if (existing == null) {
            insert(qrModel);
        }
    }

    void update(QRModel qrModel);

    void delete(QRModel qrModel);

    LiveData<List<QRModel>> getAll();

    QRModel getById(int id);

    QRModel getByValue(String value);
}
