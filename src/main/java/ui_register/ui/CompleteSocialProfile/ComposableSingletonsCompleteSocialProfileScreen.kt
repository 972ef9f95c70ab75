/*
 * Collects the item-name lambdas and the birthday icon lambda under numbered names.
 */
package ui_register.ui.CompleteSocialProfile

object ComposableSingletonsCompleteSocialProfileScreen {
    internal val lambda_1 = ItemNameLambda1

    internal val lambda_2 = ItemNameLambda2

    internal val lambda_3 = BirthdayIconLambda
}
