package com.lorvirio.sleepwell.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room table of the registered QR/barcodes of the QR mission. dataScan holds the scanned code's
 * data as Gson JSON.
 */
@Entity
public class QRModel {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "data_type")
    public int dataType;
    public int format;
    public String titleName;
    public String dataScan;
    public long date;

    public QRModel(int dataType, int format, String titleName, String dataScan, long date) {
        this.dataType = dataType;
        this.format = format;
        this.titleName = titleName;
        this.dataScan = dataScan;
        this.date = date;
    }
}
