package com.lorvirio.sleepwell.mission.qrcode

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.mlkit.vision.barcode.common.Barcode
import java.util.Collections
import java.util.HashSet
import unnamed.AnalysisCallback
import unnamed.PermissionErrorLogger

/**
 * Keeps track of all the scanned barcodes
 */
class ScanViewModel(application: Application) : AndroidViewModel(application) {
    // Scanned Barcodes
    val scannedBarcodes: MutableLiveData<MutableSet<ScanningWrapper>>

    // Is loading?
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    // Count of scanned Barcodes
    val scannedCount: MutableLiveData<Int>

    // Code Analyser
    val codeAnalyser: CodeAnalyser

    init {
        // Loading starts as true.
        isLoading.setValue(true)

        scannedBarcodes = MutableLiveData()
        // Each add runs under one lock. A wrapper equal to one already held is not added again.
        scannedBarcodes.value =
            Collections.synchronizedSet(HashSet())

        // Created with an initial value but not kept
        MutableLiveData<Boolean>().value = false

        scannedCount = MutableLiveData()
        scannedCount.value = 0

        val analyser = CodeAnalyser().apply {
            onSuccessCallback = AnalysisCallback(this@ScanViewModel)
            onFailureCallback = AnalysisCallback(this@ScanViewModel)
        }

        // Set the Code Analyser
        this.codeAnalyser = analyser
    }

    /**
     * Add a new list of barcodes.
     */
    fun addBarcodes(barcodes: Iterable<Barcode>) {
        // This is true whenever the input had any entry, even if every entry was already in the
        // set.
        var changed = false

        for (entry in barcodes) {

            val wrapper = ScanningWrapper(entry, PermissionErrorLogger(29))

            scannedBarcodes.value!!.add(wrapper)
            changed = true
        }

        if (changed) {
            // Notify observers of changes
            scannedBarcodes.value = scannedBarcodes.value

            // The count is the set size, so duplicate barcodes do not raise it.
            scannedCount.value = scannedBarcodes.value!!.size
        }
    }
}
