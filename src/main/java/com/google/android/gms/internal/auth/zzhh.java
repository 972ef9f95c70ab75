/*
 * Gives offset-based access to double, float and boolean fields through the Unsafe instance given
 * to the zzhi constructor. Doubles and floats are moved as raw long and int bits, which keeps
 * their values exact, while boolean reads and writes are delegated to zzhj helpers chosen at call
 * time.
 */
package com.google.android.gms.internal.auth;

import sun.misc.Unsafe;

final class zzhh extends zzhi {
    zzhh(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double zza(Object obj, long offset) {
        return Double.longBitsToDouble(zza.getLong(obj, offset));
    }

    @Override
    public final float zzb(Object obj, long offset) {
        return Float.intBitsToFloat(zza.getInt(obj, offset));
    }

    @Override
    public final void zzc(Object obj, long offset, boolean value) {
        if (zzhj.zza) {
            zzhj.access$8400(obj, offset, value);
        } else {
            zzhj.access$8900(obj, offset, value);
        }
    }

    @Override
    public final void zzd(Object obj, long offset, double value) {
        zza.putLong(obj, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void zze(Object obj, long offset, float value) {
        zza.putInt(obj, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean zzf(Object obj, long offset) {
        // The zzhj.zza flag picks between two readers, and zzf and zzc check the same flag.
        if (zzhj.zza) {
            return zzhj.zzq(obj, offset);
        }
        return zzhj.zzr(obj, offset);
    }
}
