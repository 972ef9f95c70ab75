/*
 * Shows filter groups and a price range slider, collects the user's choices in a map and turns
 * them into a search query for a product list screen. The view model's factor list fills
 * componentAdapter and is also gathered into allResponse and data. priceFactor either sets the
 * slider bounds or hides the slider. Adapter callbacks expand or collapse groups and add or remove
 * factor entries, and slider changes write "from" and "to" entries. The filter button builds the
 * query only when something is selected, navigates, then clears the selections.
 */
package com.kr.aldawaa.screen.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.slider.RangeSlider
import com.kr.aldawaa.R
import com.kr.aldawaa.databinding.FragmentFilterBinding
import com.kr.aldawaa.models.FilterFactorsResposeModel
import com.kr.aldawaa.util.LogInConsole
import com.kr.aldawaa.util.analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class FilterFragment

    : Hilt_FilterFragment(),
    FilterComponentsListAdapter.ComponentActionsClickListener,
    View.OnClickListener {
    var factorsList = ArrayList<FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data>()
    var allResponse = ArrayList<FilterFactorsResposeModel.FilterFactorsResposeModelItem>()
    // Holds exactly two entries, min then max, once a price range arrives, and is empty otherwise;
    // both slider listeners return early while it is empty.
    val priceValues = ArrayList<Float>()

    @Inject
    lateinit var analyticsEvents: AnalyticsManager
    // Asks the view model for the factors again on every resume, so the observers below receive a
    // new emission each time the screen returns to the foreground.
    override fun onResume() {
        super.onResume()
        LogInConsole("filter", "clicked onResume")
        viewModel._getFilterFactors()
    }
    lateinit var factorsAdapter : FilterFactorsListAdapter
    lateinit var componentAdapter : FilterComponentsListAdapter
    lateinit var categoryList: ArrayList<FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data>
    lateinit var brandsList: ArrayList<FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data>
    private val viewModel: FilterViewModel by viewModels()

    private var _binding: FragmentFilterBinding? = null
    // Throws if read while _binding is null, so it is only usable after onCreateView has inflated
    // the layout.
    private val binding get() = _binding!!

    // All factor entries collected from the received filter groups
    val data = ArrayList<FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentFilterBinding.inflate(inflater,container ,false)
        setHasOptionsMenu(true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel
        analyticsEvents.screenName("filter")
        binding.filterBtn.setOnClickListener(this)
        binding.priceSlider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                if (priceValues.isEmpty()) return
                LogInConsole("slider", "Price:onStop ," +
                        "from ${slider.values[0]} : to from ${slider.values[priceValues.size-1]}")

            }
        })

        // With two thumbs, priceValues.size-1 is 1, so this reads the upper thumb; for example,
        // thumbs at 50 and 200 store "from"="50.0" and "to"="200.0".
        binding.priceSlider.addOnChangeListener { slider, value, fromUser ->
            if (priceValues.isEmpty()) return@addOnChangeListener
            selectedFactorshashMap["from"] = "${slider.values[0]}"
            selectedFactorshashMap["to"] = "${slider.values[priceValues.size-1]}"
            LogInConsole("slider","Price:onChange ," +
                    "from ${slider.values[0]} : to from ${slider.values[priceValues.size-1]}")
        }



        //init rv
        factorsAdapter = FilterFactorsListAdapter(this)
        componentAdapter = FilterComponentsListAdapter(this)

        binding.fatorsListView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = componentAdapter
        }


        // Observers are registered after the adapters are created, because the list observer calls
        // componentAdapter.updateDate.
        observeFactorsList()
        return binding.root
    }


    // Keys are factor codes or "from"/"to", and each entry becomes one filter group in the query;
    // HashMap iteration order decides the group indices, not the order the user selected in.
    var selectedFactorshashMap = HashMap<String,String>()
    fun observeFactorsList(){
        viewModel.filterFactorsList.observe(viewLifecycleOwner){
            if (it != null){
                // The loop below walks every group gathered so far, while componentAdapter
                // receives only the current emission.
                allResponse.addAll(it)
                LogInConsole("filter", "allResponse ${allResponse.size}")
                for ((index, item) in allResponse.withIndex()){
                    LogInConsole("filter", "allResponse for loop ${item.data.size} , allResponse[item].data : ${allResponse[index].data}")
                    data.addAll(allResponse[index].data)
                }
                componentAdapter.updateDate(it)
            }
        }
        viewModel.priceFactor.observe(viewLifecycleOwner){ it ->

            LogInConsole("slider", "out min ${it.min_price} , out max ${it.max_price}")

            // Cleared before the null check, so a range with a missing bound leaves the list empty
            // and the slider listeners ignore input.
            priceValues.clear()
            if (it.min_price != null && it.max_price != null ) {
                LogInConsole("slider", "if min ${it.min_price} , out max ${it.max_price}")

                priceValues.add(it.min_price!!.toFloat())
                priceValues.add(it.max_price!!.toFloat())
                binding.priceSlider.values   =   priceValues
                 // A step size of 0 lets the thumbs take any float value between the bounds.
                 binding.priceSlider.stepSize  =  0f
                 binding.priceSlider.valueFrom = it.min_price!!.toFloat()
                 binding.priceSlider.valueTo   =  it.max_price!!.toFloat()
                 // Labels are formatted as SAR currency with no decimals, so a value of 120.6 is
                 // shown rounded to 121.
                 binding.priceSlider.setLabelFormatter { value: Float ->
                    val format = NumberFormat.getCurrencyInstance()
                        format.maximumFractionDigits = 0
                        format.currency = Currency.getInstance("SAR")
                    format.format(value.toDouble())
                }
            }else{
                LogInConsole("slider", "else min ${it.min_price}")
                LogInConsole("slider", "else max ${it.max_price}")
                binding.priceSlider.visibility = View.GONE
            }

        }

    }

    // Each map entry becomes filterGroups[count] with a single filter, and only entries after the
    // first get a leading "&". Price keys use field=price with the key as condition_type, and
    // other keys use field=key with condition_type=eq; for example {color=5} gives field=color,
    // value=5, condition_type=eq in group 0.
    fun concatenateSearchQ(){
        LogInConsole("filter", " hash is $selectedFactorshashMap")
        var q= ""
        var count: Int = 0
        for ((key, value) in selectedFactorshashMap){
            if(key == "from" || key == "to"){
                if(q.isEmpty()) {
                    q += "searchCriteria[filterGroups][${count}][filters][0][field]=price&searchCriteria[filterGroups][${count}][filters][0][value]=${value}&searchCriteria[filterGroups][${count}][filters][0][condition_type]=${key}"
                } else {
                    q += "&searchCriteria[filterGroups][${count}][filters][0][field]=price&searchCriteria[filterGroups][${count}][filters][0][value]=${value}&searchCriteria[filterGroups][${count}][filters][0][condition_type]=${key}"
                }

            }else {
                if(q.isEmpty()) {
                    q += "searchCriteria[filterGroups][${count}][filters][0][field]=$key&searchCriteria[filterGroups][${count}][filters][0][value]=${value}&searchCriteria[filterGroups][${count}][filters][0][condition_type]=eq"
                } else {
                    q += "&searchCriteria[filterGroups][${count}][filters][0][field]=$key&searchCriteria[filterGroups][${count}][filters][0][value]=${value}&searchCriteria[filterGroups][${count}][filters][0][condition_type]=eq"
                }
            }
            count++
        }

        // Uses index count+1, so with two selected entries (groups 0 and 1) the category filter
        // lands in group 3.
        val catQ = "&searchCriteria[filterGroups][${count+1}][filters][0][field]=category_id&searchCriteria[filterGroups][${count+1}][filters][0][value]=${viewModel.categoryId}&searchCriteria[filterGroups][${count+1}][filters][0][condition_type]=eq"

        LogInConsole("filter", " q is $q , cateogry id ${viewModel.categoryId}")
        // Passes the query plus the category condition, together with the category id both as the
        // view model's value and as a string.
        findNavController().navigate(
            R.id.action_productsListFragment_self4,
            bundleOf(
                "searchQuery" to q + catQ,
                "title" to getString(R.string.filter_result),
                "categoryId" to viewModel.categoryId,
                "filter_category_id" to viewModel.categoryId.toString()
            )
        )

        // Runs after navigation, so the next visit starts with no selections.
        selectedFactorshashMap.clear()
    }



    override fun onClick(v: View?) {
        when(v?.id){
            //concatenate to do a query string and add it to the search query
            R.id.filter_btn -> {
                // With nothing selected, the button does nothing, so the category condition alone
                // never triggers a search.
                if (selectedFactorshashMap.isEmpty()) return

                concatenateSearchQ()
            }
        }
    }

    override fun onItemClicked(v: View, factor: FilterFactorsResposeModel.FilterFactorsResposeModelItem) {
        LogInConsole("filter", "visiablity :  ${factor.code}")
        LogInConsole("filter", "visiablity before:  ${factor.isVisiable}")

        // Flips the group's expanded flag and redraws the whole list so the row can show or hide
        // its entries.
        factor.isVisiable = !factor.isVisiable
        LogInConsole("filter", "visiablity after:  ${factor.isVisiable}")
         componentAdapter.notifyDataSetChanged()
    }

    override fun onFactorClicked(factor: FilterFactorsResposeModel.FilterFactorsResposeModelItem.Data)  {
        LogInConsole("filter", "factor item clicked:  ${factor.display}" )
        // keyed by factor code; the value is kept only while the factor is checked
        selectedFactorshashMap.remove(factor.code)
        // isChecked is read after the removal, so a checked factor ends with exactly one entry
        // holding its current value.
        if (factor.isChecked){
            selectedFactorshashMap.put(factor.code,factor.value)
        }
    }
}
