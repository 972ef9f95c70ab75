// Stand-in for the pay-later SDK's product widget (co.aldarix.sdk, renamed, not in the tree): the widget's page url and script.
package co.aldarix.sdk

class TamaraProduct(val url: String?, val script: String?)
