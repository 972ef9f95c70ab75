/*
 * Defines the app's fixed palette as top-level Compose Color constants that other code imports by
 * name, with nothing computed or changed at runtime. Compose reads each literal as 0xAARRGGBB, so
 * the byte right after 0x is alpha. Several names pair a solid colour with translucent copies of
 * the same RGB, as 0x002544 appears at full, 25%, 50% and 76% alpha.
 */
package com.kr.components.ui.theme

import androidx.compose.ui.graphics.Color

val PrimaryColor = Color(0xFF002544)
val DarkPrimaryColor = Color(0xFF001629)
/**
 * Alpha 0x40 is 64 of 255, about 25%, over the same RGB as PrimaryColor.
 */
val PrimaryColorWithOpacity25 = Color(0x40002544)
/**
 * Alpha 0x80 is 128 of 255, about 50%.
 */
val PrimaryColorWithOpacity50 = Color(0x80002544)
/**
 * Alpha 0xC2 is 194 of 255, about 76%.
 */
val PrimaryColorWithOpacity76 = Color(0xC2002544)
val PrimaryColorOp70 = Color(0xFFB3002544)
val SecondaryColor = Color(0xFFFFC200)
val ArbahiYellowColor = Color(0xFFFEC20E)
val UnselectedStepperColor = Color(0xFFADB9C3)
val BottomOutLabelColor = Color(0x75EBF6FF)

val DarKGrayColor = Color(0x75687077)

val BlackOpacity = Color(0xB3000000)
val CoolBlack = Color(0xFF002549)
val BlackColor = Color(0xFF161617)

val OpacityBlackColor = Color(0x40000000)

val InputColor = Color(0xFFF3F5F6)
val InputColorBlue = Color(0x33066FB4)
val InputColorBlueLight = Color(0x1A066FB4)

val ErrorColor = Color(0xFFE9514E)
val ShipmentTextColor = Color(0xAB000000)
val RedErrorOpacity = Color(0xFFDBC6C6)
val snackBarErrorColor = Color(0xFFFDF1F1)
val snackBarTextErrorColor = Color(0xFFA7211E)

val DropdownColor = Color(0xFFE6EAED)

val CountryCodeD = Color(0xFFD8D8D8)
/**
 * Alpha 0x0C is 12 of 255, about 5%. ProfileBackground holds this same value as a separate
 * constant.
 */
val GrayBackground = Color(0x0C002544)

val SubscribeTextColor = Color(0xFF181716)

val DropdownDisableBgColor = Color(0x51D9DFE3)
val DropdownEnableBgColor = Color(0xFFD9DFE3)

val Black90 = Color(0xE6000000)

/**
 * Test and FilterChip hold the same 0x19 alpha tint (25 of 255, about 10%), but editing one leaves
 * the other unchanged.
 */
val Test = Color(0x19002544)

val InputTextColor = Color(0xFF979C9B)

/**
 * Same value as OpacityBlackColor, kept as an independent constant.
 */
val OpacityGrayColor = Color(0x40000000)
val FilterChip = Color(0x19002544)
val TextFieldBorder = Color(0xFFC5DCEC)
val DisabledBorderCollor = Color(0x80C5DCEC)
val TextFieldLightBlueBackground = Color(0xFFF5F8FA)
val LightBlue = Color(0xFF007AFF)
val WhiteColor = Color(0xFFFFFFFF)
val LoaderBackground = Color(0x4D000000)
val BorderGray = Color(0x4C000000)
val BottomSheet = Color(0xFFEBEFF2)
val ProfileBackground = Color(0x0C002544)
val Popup = Color(0x4C002544)

val Surfaceelvatin = Color(0x33002544)
val Indicator = Color(0xFF949494)
val labeltextfield = Color(0xFF09C764)
val SnackBarBgColor = Color(0xFF002544)

val dividerColor = Color(0x14002544)
val visitColor = Color(0xFFE5E9EC)
/**
 * The Light and Dark background and surface pairs swap white and the primary RGB.
 */
val BackgroundColorLight = Color(0xFFFFFFFF)
val BackgroundColorDark = Color(0xFF002544)

val dividerSearch = Color(0xFFB3B0B0)
val Successvoucher = Color(0x1909C764)
val Errorvoucher = Color(0x19E75252)
val BackgroundGray = Color(0xFFF2F4F5)
val InfoColor = Color(0xFB3000000)

val pending = Color(0xFFC2002E)
val SurfaceColorLight = Color(0xFFFFFFFF)
val SurfaceColorDark = Color(0xFF002544)
val HintInfoColor = Color(0xFF8E8E8E)
val PrimaryDarkColor = Color(0xFF1A3B57)

val IconColrWithAlpha4 = Color(0xFF40002544)

val StatusSuccess = Color(0xFF09C764)
val StatusSuccessText = Color(0xFF2FA544)
val StatusPendingText = Color(0xFFFFC200)
/**
 * Alpha 0x2E is 46 of 255, about 18%, over the yellow of StatusPendingText.
 * GiftCardPendingBackColor repeats this value.
 */
val StatusPending = Color(0x2EFFC200)
val StatusCancelledText = Color(0xFFE9514E)
/**
 * Unlike the success and pending pairs, the cancelled background is the same opaque value as its
 * text colour.
 */
val StatusCancelled = Color(0xFFE9514E)

val ItemCountBackground =  Color(0x0D0A91FF)

val StoreTextField =  Color(0xFF0A91FF)
val arbahiTextField =  Color(0x0D002544)
val arbahiAmountTextField =  Color(0x0D002544)
val UnReadNotification = Color(0xFFFFF8E5)

val PeakOvulationColor = Color(0xFF6F90AC)
val PostPeriodColor = Color(0xFF002544)
val PeriodDaysColor = Color(0xFFB70000)
val LutealPhaseColor = Color(0xFFFF8691)
val WalletScreenBackground = Color(0xFFF8FAFC)
val GiftCardCompleteColor = Color(0xFF2FA544)
/**
 * Each gift card background uses alpha 0x19 over its matching text colour, giving a pale tint of
 * that colour.
 */
val GiftCardCompleteBackColor = Color(0x192FA544)
val GiftCardPendingColor = Color(0xFFFFC200)
val GiftCardPendingBackColor = Color(0x2EFFC200)
val GiftCardCloseColor = Color(0xFFE9514E)
val GiftCardCloseBackColor = Color(0x19E9514E)
val GiftCardPaidColor = Color(0xFF2FA544)
val GiftCardPaidBackColor = Color(0x192FA544)
val GifLoader = Color(0x32002544)
val DialogContinueOrCancel=Color(0xFF037BFE)
val DiscountAmountColor=Color(0xFFFF0040)
val SuccessColorLight=Color(0xFF4D4BB543)
val SuccessColorDark=Color(0xFF4BB543)
val ErrorColorLight=Color(0xFF4DE9514E)
val DisabledColorLight=Color(0xFF4D808080)
val DisabledColorDark=Color(0xFF808080)
val NextStepColor=Color(0xFFADB9C3)
