// Stand-in for the pay-later SDK's PaymentResult (co.aldarix.sdk, renamed, not in the tree): a checkout's status (100 cancelled, 101 success, 102 failure).
package co.aldarix.sdk

class PaymentResult(val status: Int)
