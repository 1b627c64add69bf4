/*
 * Groups small static helpers used by ad, analytics and encoder code. They cover string building
 * followed by logging or reporting, map and list filling, and field-descriptor building for
 * Firebase encoders. Several methods finish one FieldDescriptor.Builder and then return a fresh
 * builder for the next field name, so callers can chain field definitions.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;

import com.applovin.impl.pc;
import com.applovin.impl.sj;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdt;
import com.google.android.gms.internal.ads.zzgyc;
import com.google.android.gms.internal.mlkit_common.zzay;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.firebase.encoders.FieldDescriptor;
import com.sun.xml.bind.v2.runtime.reflect.opt.Bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public abstract class LibraryBridge {

    public static int computeSum(int i, int i2, int i3) {
        // Returns zzdn.zzA(i) plus i2 plus i3, with plain int addition that wraps on overflow.
        return zzdn.zzA(i) + i2 + i3;
    }

    public static sj toTimestampedEntry(TimeUnit timeUnit, long j, String str) {
        return sj.a(str, Long.valueOf(timeUnit.toMillis(j)));
    }

    public static IObjectWrapper readBinderWrapper(Parcel parcel) {
        // The parcel is recycled right after the binder is read, so the caller must not touch it
        // after this call.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Attaches an int property to the current builder and calls build. It then starts a new
     * builder named str for the next field.
     */
    public static FieldDescriptor.Builder addPropertyAndBeginField(int i, FieldDescriptor.Builder builder, String str) {
        zzay property = new zzay();
        property.zza(i);
        builder.withProperty(property.zzb()).build();
        return FieldDescriptor.builder(str);
    }

    public static FieldDescriptor buildFieldWithProperty(int i, FieldDescriptor.Builder builder) {
        zzae property = new zzae();
        property.zza(i);
        return builder.withProperty(property.zzb()).build();
    }

    public static String concatWithInt(int i, String str, String s2) {
        // For (5, "a", "b") this yields "a5b".
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(s2);
        return sb.toString();
    }

    public static String appendMediationInfo(com.applovin.impl.mediation.g mediationAdapter, StringBuilder sb, String str, Bundle bundle) {
        sb.append(com.applovin.impl.mediation.g.c(mediationAdapter));
        sb.append(str);
        sb.append(bundle);
        return sb.toString();
    }

    public static String concatStrings(String str, String s2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(s2);
        return sb.toString();
    }

    public static UnsupportedOperationException unsupportedOperation(Bean bean) {
        bean.getClass();
        // The exception is returned, not thrown, so the caller must throw it. getClass makes a
        // null bean fail here with NullPointerException.
        return new UnsupportedOperationException();
    }

    public static void putColor(int i, int i2, int i3, HashMap hashMap, String str) {
        // Color.rgb packs the three 0–255 channels into an opaque ARGB int, so (255, 0, 0) becomes
        // 0xFFFF0000. The int is boxed to Integer in the raw map.
        hashMap.put(str, Color.rgb(i, i2, i3));
    }

    public static void addIntPropertyToField(int i, FieldDescriptor.Builder builder) {
        zzay property = new zzay();
        property.zza(i);
        builder.withProperty(property.zzb()).build();
    }

    public static void logWithInt(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        pc.d(str2, sb.toString());
    }

    public static void putTwoEntries(int i, HashMap hashMap, String str, int i2, String str2) {
        // If str equals str2, the second put overwrites the first, and only i2 remains.
        hashMap.put(str, i);
        hashMap.put(str2, i2);
    }

    public static void putCurrentTime(Bundle bundle, String str) {
        // The timestamp comes from zzv.zzC() rather than System.currentTimeMillis, so it follows
        // whatever clock that object supplies.
        bundle.putLong(str, zzv.zzC().currentTimeMillis());
    }

    public static void forwardConcatenated(String str, String str2, com.applovin.impl.sdk.p logger, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        // The joined text str + str2 is the second argument, with str3 passed first.
        logger.a(str3, sb.toString());
    }

    public static void logConcatenated(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        pc.d(str3, sb.toString());
    }

    public static void addFourStrings(ArrayList arrayList, String str, String str2, String str3, String str4) {
        arrayList.add(str);
        arrayList.add(str2);
        arrayList.add(str3);
        arrayList.add(str4);
    }

    public static int sumOfSizes(int i, int i2, int i3) {
        return zzgyc.zzD(i) + i2 + i3;
    }

    public static FieldDescriptor.Builder addLongPropertyAndBeginField(int i, FieldDescriptor.Builder builder, String str) {
        zzfa property = new zzfa();
        property.zza(i);
        builder.withProperty(property.zzb()).build();
        return FieldDescriptor.builder(str);
    }

    public static FieldDescriptor buildLongProperty(int i, FieldDescriptor.Builder builder) {
        zzay property = new zzay();
        property.zza(i);
        return builder.withProperty(property.zzb()).build();
    }

    public static void addLongPropertyToField(int i, FieldDescriptor.Builder builder) {
        zzfa property = new zzfa();
        property.zza(i);
        builder.withProperty(property.zzb()).build();
    }

    public static void reportConcatenatedInt(int i, String str, String str2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        zzdt.zzf(str2, sb.toString());
    }

    public static void reportConcatenated(String str, String str2, String str3) {
        // The order is str2 first, then str: ("b", "a", tag) reports "ab". String.valueOf turns a
        // null str into "null".
        zzdt.zzf(str3, str2.concat(String.valueOf(str)));
    }

    public static FieldDescriptor buildIntProperty(int i, FieldDescriptor.Builder builder) {
        zzfa property = new zzfa();
        property.zza(i);
        return builder.withProperty(property.zzb()).build();
    }
}
