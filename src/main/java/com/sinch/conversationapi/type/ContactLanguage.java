package com.sinch.conversationapi.type;

/**
 * <pre>
 * Language codes of a contact.
 * </pre>
 */
public enum ContactLanguage
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>UNSPECIFIED = 0;</code>
   */
  UNSPECIFIED(0),
  /**
   * <code>AF = 1;</code>
   */
  AF(1),
  /**
   * <code>SQ = 2;</code>
   */
  SQ(2),
  /**
   * <code>AR = 3;</code>
   */
  AR(3),
  /**
   * <code>AZ = 4;</code>
   */
  AZ(4),
  /**
   * <code>BN = 5;</code>
   */
  BN(5),
  /**
   * <code>BG = 6;</code>
   */
  BG(6),
  /**
   * <code>CA = 7;</code>
   */
  CA(7),
  /**
   * <code>ZH = 8;</code>
   */
  ZH(8),
  /**
   * <code>ZH_CN = 9;</code>
   */
  ZH_CN(9),
  /**
   * <code>ZH_HK = 10;</code>
   */
  ZH_HK(10),
  /**
   * <code>ZH_TW = 11;</code>
   */
  ZH_TW(11),
  /**
   * <code>HR = 12;</code>
   */
  HR(12),
  /**
   * <code>CS = 13;</code>
   */
  CS(13),
  /**
   * <code>DA = 14;</code>
   */
  DA(14),
  /**
   * <code>NL = 15;</code>
   */
  NL(15),
  /**
   * <code>EN = 16;</code>
   */
  EN(16),
  /**
   * <code>EN_GB = 17;</code>
   */
  EN_GB(17),
  /**
   * <code>EN_US = 18;</code>
   */
  EN_US(18),
  /**
   * <code>ET = 19;</code>
   */
  ET(19),
  /**
   * <code>FIL = 20;</code>
   */
  FIL(20),
  /**
   * <code>FI = 21;</code>
   */
  FI(21),
  /**
   * <code>FR = 22;</code>
   */
  FR(22),
  /**
   * <code>DE = 23;</code>
   */
  DE(23),
  /**
   * <code>EL = 24;</code>
   */
  EL(24),
  /**
   * <code>GU = 25;</code>
   */
  GU(25),
  /**
   * <code>HA = 26;</code>
   */
  HA(26),
  /**
   * <code>HE = 27;</code>
   */
  HE(27),
  /**
   * <code>HI = 28;</code>
   */
  HI(28),
  /**
   * <code>HU = 29;</code>
   */
  HU(29),
  /**
   * <code>ID = 30;</code>
   */
  ID(30),
  /**
   * <code>GA = 31;</code>
   */
  GA(31),
  /**
   * <code>IT = 32;</code>
   */
  IT(32),
  /**
   * <code>JA = 33;</code>
   */
  JA(33),
  /**
   * <code>KN = 34;</code>
   */
  KN(34),
  /**
   * <code>KK = 35;</code>
   */
  KK(35),
  /**
   * <code>KO = 36;</code>
   */
  KO(36),
  /**
   * <code>LO = 37;</code>
   */
  LO(37),
  /**
   * <code>LV = 38;</code>
   */
  LV(38),
  /**
   * <code>LT = 39;</code>
   */
  LT(39),
  /**
   * <code>MK = 40;</code>
   */
  MK(40),
  /**
   * <code>MS = 41;</code>
   */
  MS(41),
  /**
   * <code>ML = 42;</code>
   */
  ML(42),
  /**
   * <code>MR = 43;</code>
   */
  MR(43),
  /**
   * <code>NB = 44;</code>
   */
  NB(44),
  /**
   * <code>FA = 45;</code>
   */
  FA(45),
  /**
   * <code>PL = 46;</code>
   */
  PL(46),
  /**
   * <code>PT = 47;</code>
   */
  PT(47),
  /**
   * <code>PT_BR = 48;</code>
   */
  PT_BR(48),
  /**
   * <code>PT_PT = 49;</code>
   */
  PT_PT(49),
  /**
   * <code>PA = 50;</code>
   */
  PA(50),
  /**
   * <code>RO = 51;</code>
   */
  RO(51),
  /**
   * <code>RU = 52;</code>
   */
  RU(52),
  /**
   * <code>SR = 53;</code>
   */
  SR(53),
  /**
   * <code>SK = 54;</code>
   */
  SK(54),
  /**
   * <code>SL = 55;</code>
   */
  SL(55),
  /**
   * <code>ES = 56;</code>
   */
  ES(56),
  /**
   * <code>ES_AR = 57;</code>
   */
  ES_AR(57),
  /**
   * <code>ES_ES = 58;</code>
   */
  ES_ES(58),
  /**
   * <code>ES_MX = 59;</code>
   */
  ES_MX(59),
  /**
   * <code>SW = 60;</code>
   */
  SW(60),
  /**
   * <code>SV = 61;</code>
   */
  SV(61),
  /**
   * <code>TA = 62;</code>
   */
  TA(62),
  /**
   * <code>TE = 63;</code>
   */
  TE(63),
  /**
   * <code>TH = 64;</code>
   */
  TH(64),
  /**
   * <code>TR = 65;</code>
   */
  TR(65),
  /**
   * <code>UK = 66;</code>
   */
  UK(66),
  /**
   * <code>UR = 67;</code>
   */
  UR(67),
  /**
   * <code>UZ = 68;</code>
   */
  UZ(68),
  /**
   * <code>VI = 69;</code>
   */
  VI(69),
  /**
   * <code>ZU = 70;</code>
   */
  ZU(70),
  /**
   * Stands for a wire number with no matching constant. forNumber never returns it, and it has no
   * _VALUE constant, because -1 is not a real language code.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>UNSPECIFIED = 0;</code>
   */
  public static final int UNSPECIFIED_VALUE = 0;
  /**
   * <code>AF = 1;</code>
   */
  public static final int AF_VALUE = 1;
  /**
   * <code>SQ = 2;</code>
   */
  public static final int SQ_VALUE = 2;
  /**
   * <code>AR = 3;</code>
   */
  public static final int AR_VALUE = 3;
  /**
   * <code>AZ = 4;</code>
   */
  public static final int AZ_VALUE = 4;
  /**
   * <code>BN = 5;</code>
   */
  public static final int BN_VALUE = 5;
  /**
   * <code>BG = 6;</code>
   */
  public static final int BG_VALUE = 6;
  /**
   * <code>CA = 7;</code>
   */
  public static final int CA_VALUE = 7;
  /**
   * <code>ZH = 8;</code>
   */
  public static final int ZH_VALUE = 8;
  /**
   * <code>ZH_CN = 9;</code>
   */
  public static final int ZH_CN_VALUE = 9;
  /**
   * <code>ZH_HK = 10;</code>
   */
  public static final int ZH_HK_VALUE = 10;
  /**
   * <code>ZH_TW = 11;</code>
   */
  public static final int ZH_TW_VALUE = 11;
  /**
   * <code>HR = 12;</code>
   */
  public static final int HR_VALUE = 12;
  /**
   * <code>CS = 13;</code>
   */
  public static final int CS_VALUE = 13;
  /**
   * <code>DA = 14;</code>
   */
  public static final int DA_VALUE = 14;
  /**
   * <code>NL = 15;</code>
   */
  public static final int NL_VALUE = 15;
  /**
   * <code>EN = 16;</code>
   */
  public static final int EN_VALUE = 16;
  /**
   * <code>EN_GB = 17;</code>
   */
  public static final int EN_GB_VALUE = 17;
  /**
   * <code>EN_US = 18;</code>
   */
  public static final int EN_US_VALUE = 18;
  /**
   * <code>ET = 19;</code>
   */
  public static final int ET_VALUE = 19;
  /**
   * <code>FIL = 20;</code>
   */
  public static final int FIL_VALUE = 20;
  /**
   * <code>FI = 21;</code>
   */
  public static final int FI_VALUE = 21;
  /**
   * <code>FR = 22;</code>
   */
  public static final int FR_VALUE = 22;
  /**
   * <code>DE = 23;</code>
   */
  public static final int DE_VALUE = 23;
  /**
   * <code>EL = 24;</code>
   */
  public static final int EL_VALUE = 24;
  /**
   * <code>GU = 25;</code>
   */
  public static final int GU_VALUE = 25;
  /**
   * <code>HA = 26;</code>
   */
  public static final int HA_VALUE = 26;
  /**
   * <code>HE = 27;</code>
   */
  public static final int HE_VALUE = 27;
  /**
   * <code>HI = 28;</code>
   */
  public static final int HI_VALUE = 28;
  /**
   * <code>HU = 29;</code>
   */
  public static final int HU_VALUE = 29;
  /**
   * <code>ID = 30;</code>
   */
  public static final int ID_VALUE = 30;
  /**
   * <code>GA = 31;</code>
   */
  public static final int GA_VALUE = 31;
  /**
   * <code>IT = 32;</code>
   */
  public static final int IT_VALUE = 32;
  /**
   * <code>JA = 33;</code>
   */
  public static final int JA_VALUE = 33;
  /**
   * <code>KN = 34;</code>
   */
  public static final int KN_VALUE = 34;
  /**
   * <code>KK = 35;</code>
   */
  public static final int KK_VALUE = 35;
  /**
   * <code>KO = 36;</code>
   */
  public static final int KO_VALUE = 36;
  /**
   * <code>LO = 37;</code>
   */
  public static final int LO_VALUE = 37;
  /**
   * <code>LV = 38;</code>
   */
  public static final int LV_VALUE = 38;
  /**
   * <code>LT = 39;</code>
   */
  public static final int LT_VALUE = 39;
  /**
   * <code>MK = 40;</code>
   */
  public static final int MK_VALUE = 40;
  /**
   * <code>MS = 41;</code>
   */
  public static final int MS_VALUE = 41;
  /**
   * <code>ML = 42;</code>
   */
  public static final int ML_VALUE = 42;
  /**
   * <code>MR = 43;</code>
   */
  public static final int MR_VALUE = 43;
  /**
   * <code>NB = 44;</code>
   */
  public static final int NB_VALUE = 44;
  /**
   * <code>FA = 45;</code>
   */
  public static final int FA_VALUE = 45;
  /**
   * <code>PL = 46;</code>
   */
  public static final int PL_VALUE = 46;
  /**
   * <code>PT = 47;</code>
   */
  public static final int PT_VALUE = 47;
  /**
   * <code>PT_BR = 48;</code>
   */
  public static final int PT_BR_VALUE = 48;
  /**
   * <code>PT_PT = 49;</code>
   */
  public static final int PT_PT_VALUE = 49;
  /**
   * <code>PA = 50;</code>
   */
  public static final int PA_VALUE = 50;
  /**
   * <code>RO = 51;</code>
   */
  public static final int RO_VALUE = 51;
  /**
   * <code>RU = 52;</code>
   */
  public static final int RU_VALUE = 52;
  /**
   * <code>SR = 53;</code>
   */
  public static final int SR_VALUE = 53;
  /**
   * <code>SK = 54;</code>
   */
  public static final int SK_VALUE = 54;
  /**
   * <code>SL = 55;</code>
   */
  public static final int SL_VALUE = 55;
  /**
   * <code>ES = 56;</code>
   */
  public static final int ES_VALUE = 56;
  /**
   * <code>ES_AR = 57;</code>
   */
  public static final int ES_AR_VALUE = 57;
  /**
   * <code>ES_ES = 58;</code>
   */
  public static final int ES_ES_VALUE = 58;
  /**
   * <code>ES_MX = 59;</code>
   */
  public static final int ES_MX_VALUE = 59;
  /**
   * <code>SW = 60;</code>
   */
  public static final int SW_VALUE = 60;
  /**
   * <code>SV = 61;</code>
   */
  public static final int SV_VALUE = 61;
  /**
   * <code>TA = 62;</code>
   */
  public static final int TA_VALUE = 62;
  /**
   * <code>TE = 63;</code>
   */
  public static final int TE_VALUE = 63;
  /**
   * <code>TH = 64;</code>
   */
  public static final int TH_VALUE = 64;
  /**
   * <code>TR = 65;</code>
   */
  public static final int TR_VALUE = 65;
  /**
   * <code>UK = 66;</code>
   */
  public static final int UK_VALUE = 66;
  /**
   * <code>UR = 67;</code>
   */
  public static final int UR_VALUE = 67;
  /**
   * <code>UZ = 68;</code>
   */
  public static final int UZ_VALUE = 68;
  /**
   * <code>VI = 69;</code>
   */
  public static final int VI_VALUE = 69;
  /**
   * <code>ZU = 70;</code>
   */
  public static final int ZU_VALUE = 70;


  /**
   * Returns the wire number declared for this constant, for example 16 for EN.
   */
  @java.lang.Override
  public final int getNumber() {
    // Asking UNRECOGNIZED for its number is refused, so the placeholder -1 can never be sent on
    // the wire as if it were a real code.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static ContactLanguage valueOf(int value) {
    // Kept for older callers and gives the same result as forNumber, including null for unknown
    // numbers. It takes an int, unlike the valueOf(String) that every Java enum has, which looks
    // constants up by name.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ContactLanguage forNumber(int value) {
    // Every constant except UNRECOGNIZED needs its own case here. A constant added above without a
    // case is never returned, and the verifier and value map then reject its number too.
    switch (value) {
      // 0 maps to UNSPECIFIED, so a field that was never set reads back as UNSPECIFIED rather than
      // null.
      case 0: return UNSPECIFIED;
      case 1: return AF;
      case 2: return SQ;
      case 3: return AR;
      case 4: return AZ;
      case 5: return BN;
      case 6: return BG;
      case 7: return CA;
      case 8: return ZH;
      case 9: return ZH_CN;
      case 10: return ZH_HK;
      case 11: return ZH_TW;
      case 12: return HR;
      case 13: return CS;
      case 14: return DA;
      case 15: return NL;
      case 16: return EN;
      case 17: return EN_GB;
      case 18: return EN_US;
      case 19: return ET;
      case 20: return FIL;
      case 21: return FI;
      case 22: return FR;
      case 23: return DE;
      case 24: return EL;
      case 25: return GU;
      case 26: return HA;
      case 27: return HE;
      case 28: return HI;
      case 29: return HU;
      case 30: return ID;
      case 31: return GA;
      case 32: return IT;
      case 33: return JA;
      case 34: return KN;
      case 35: return KK;
      case 36: return KO;
      case 37: return LO;
      case 38: return LV;
      case 39: return LT;
      case 40: return MK;
      case 41: return MS;
      case 42: return ML;
      case 43: return MR;
      case 44: return NB;
      case 45: return FA;
      case 46: return PL;
      case 47: return PT;
      case 48: return PT_BR;
      case 49: return PT_PT;
      case 50: return PA;
      case 51: return RO;
      case 52: return RU;
      case 53: return SR;
      case 54: return SK;
      case 55: return SL;
      case 56: return ES;
      case 57: return ES_AR;
      case 58: return ES_ES;
      case 59: return ES_MX;
      case 60: return SW;
      case 61: return SV;
      case 62: return TA;
      case 63: return TE;
      case 64: return TH;
      case 65: return TR;
      case 66: return UK;
      case 67: return UR;
      case 68: return UZ;
      case 69: return VI;
      case 70: return ZU;
      // Unknown numbers map to null, not to UNRECOGNIZED, so callers must handle null. For
      // example, forNumber(71) and forNumber(-1) both return null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ContactLanguage>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Shared number-to-constant lookup handed out by internalGetValueMap. It delegates to forNumber,
   * so unknown numbers give null here as well.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ContactLanguage> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ContactLanguage>() {
          @java.lang.Override
          public ContactLanguage findValueByNumber(int number) {
            // Delegating keeps this lookup in step with forNumber, so there is only one table of
            // numbers to maintain.
            return ContactLanguage.forNumber(number);
          }
        };

  /**
   * Returns the range check for this enum, which accepts a number only when forNumber can map it.
   */
  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return ContactLanguageVerifier.INSTANCE;
  }

  private static final class ContactLanguageVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          /**
           * One shared instance is enough because the verifier keeps no state.
           */
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ContactLanguageVerifier();
          @java.lang.Override
          public boolean isInRange(int number) {
            // True exactly for the numbers forNumber knows, here 0 through 70. For example, 70
            // gives true, 71 gives false and -1 gives false.
            return ContactLanguage.forNumber(number) != null;
          }
        };

  /**
   * The wire number of this constant. It is fixed when the constant is created and is -1 only for
   * UNRECOGNIZED.
   */
  private final int value;

  /**
   * Each constant passes its own wire number, which must match both its _VALUE constant and its
   * case in forNumber.
   */
  private ContactLanguage(final int value) {
    this.value = value;
  }
}
