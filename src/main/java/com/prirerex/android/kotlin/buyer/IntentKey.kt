package com.prirerex.android.kotlin.buyer

/**
 * Keys of the business-profile items passed between the profile screens.
 */
object IntentKey {
    const val KEY_USER_BUSINESS_PROFILE_BUSINESS_TYPE = "key_user_business_profile_business_type"
    const val KEY_USER_BUSINESS_PROFILE_OFFICE_ADDRESS = "key_user_business_profile_office_address"
    const val KEY_USER_BUSINESS_PROFILE_TOTAL_NUMBER_EMPLOYEES = "key_user_business_profile_total_number_employees"
    const val KEY_USER_BUSINESS_PROFILE_ANNUAL_SALES_VALUE = "key_user_business_profile_annual_sales_value"
    const val KEY_USER_BUSINESS_PROFILE_YOUR_ROLE_TRADES = "key_user_business_profile_your_role_trades"
    const val KEY_USER_BUSINESS_PROFILE_SELLING_CHANNEL = "key_user_business_profile_selling_channel"
}
