package app.db.dao;

import android.content.Context;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Three untyped fields are shared by all three methods, and each method casts them to different
 * types. The fields must hold the types the called method expects, or the casts throw
 * ClassCastException.
 */
public final class TemplateDaoImpl implements h2.b_2 {
   public Object parameters;
   public Object keyMaterial;
   public Object idRequirement;

   public E2.a_2 buildCmacKey() throws GeneralSecurityException {
      if ((E2.e_2)this.parameters != null && (B1.a_2)this.keyMaterial != null) {
         // The size in the parameters' field b must equal the byte length of the key material's
         // array. Otherwise the build stops before any prefix is made.
         if (((E2.e_2)this.parameters).b != ((K2.a_2)((B1.a_2)this.keyMaterial).i).a.length) {
            throw new GeneralSecurityException("Key size mismatch");
         } else {
            E2.d_2 noIdVariant = E2.d_2.f;
            E2.d_2 variant = ((E2.e_2)this.parameters).d;
            // A variant with an ID needs a non-null idRequirement, and the no-ID variant needs a
            // null one. Either mismatch throws, so later unboxing of idRequirement cannot hit
            // null.
            if (variant != noIdVariant && (Integer)this.idRequirement == null) {
               throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            } else if (variant == noIdVariant && (Integer)this.idRequirement != null) {
               throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            } else {
               K2.a_2 prefix;
               if (variant == noIdVariant) {
                  // The no-ID variant gets an empty prefix.
                  prefix = K2.a_2.a(new byte[0]);
               } else {
                  if (variant != E2.d_2.e && variant != E2.d_2.d) {
                     if (variant != E2.d_2.c) {
                        throw new IllegalStateException("Unknown AesCmacParametersParameters.Variant: " + ((E2.e_2)this.parameters).d);
                     }

                     // Variant c gets a 5-byte prefix: a marker byte 1, then the ID as a
                     // big-endian int, the ByteBuffer default. For example, ID 258 gives 01 00 00
                     // 01 02.
                     prefix = K2.a_2.a(ByteBuffer.allocate(5).put((byte)1).putInt((Integer)this.idRequirement).array());
                  } else {
                     // Variants e and d share the same layout but use marker byte 0.
                     prefix = K2.a_2.a(ByteBuffer.allocate(5).put((byte)0).putInt((Integer)this.idRequirement).array());
                  }
               }

               return new E2.a_2((E2.e_2)this.parameters, prefix);
            }
         }
      } else {
         throw new GeneralSecurityException("Cannot build without parameters and/or key material");
      }
   }

   public x2.m_2 buildGcmSivKey() throws GeneralSecurityException {
      if ((x2.n_2)this.parameters != null && (B1.a_2)this.keyMaterial != null) {
         if (((x2.n_2)this.parameters).b != ((K2.a_2)((B1.a_2)this.keyMaterial).i).a.length) {
            throw new GeneralSecurityException("Key size mismatch");
         } else {
            // The checks follow the CMAC path, but with this type's own variant constants.
            x2.f_2 noIdVariant = x2.f_2.k;
            x2.f_2 variant = ((x2.n_2)this.parameters).c;
            if (variant != noIdVariant && (Integer)this.idRequirement == null) {
               throw new GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement");
            } else if (variant == noIdVariant && (Integer)this.idRequirement != null) {
               throw new GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement");
            } else {
               K2.a_2 prefix;
               if (variant == noIdVariant) {
                  prefix = K2.a_2.a(new byte[0]);
               } else if (variant == x2.f_2.j) {
                  // Variant j takes marker byte 0. Variant i, below, takes marker byte 1.
                  prefix = K2.a_2.a(ByteBuffer.allocate(5).put((byte)0).putInt((Integer)this.idRequirement).array());
               } else {
                  if (variant != x2.f_2.i) {
                     throw new IllegalStateException("Unknown AesGcmSivParameters.Variant: " + ((x2.n_2)this.parameters).c);
                  }

                  prefix = K2.a_2.a(ByteBuffer.allocate(5).put((byte)1).putInt((Integer)this.idRequirement).array());
               }

               // The finished key carries the parameters, key material, prefix and ID, which is
               // null for the no-ID variant.
               return new x2.m_2((x2.n_2)this.parameters, (B1.a_2)this.keyMaterial, prefix, (Integer)this.idRequirement);
            }
         }
      } else {
         throw new GeneralSecurityException("Cannot build without parameters and/or key material");
      }
   }

   public Object get() {
      // Here the fields hold other types: the context comes from the parameters object's field c.
      // Each call asks both providers for a value, so whether instances are shared depends on
      // those providers.
      Context context = (Context)((W.e_2)this.parameters).c;
      m2.d_2 firstDependency = (m2.d_2)((V3.a_2)this.keyMaterial).get();
      l2.b_2 secondDependency = (l2.b_2)((W1.h_2)this.idRequirement).get();
      return new l2.d_2(context, firstDependency, secondDependency);
   }
}
