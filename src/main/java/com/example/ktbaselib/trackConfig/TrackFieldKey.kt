/*
 * Shared string constants for tracking. Most are field keys whose value equals the constant name;
 * others are fixed values placed under those keys, such as search, info, rfi and content types.
 * Callers use these constants instead of literal text, so changing a value here changes it for all
 * code that uses the constant.
 */
package com.example.ktbaselib.trackConfig

object TrackFieldKey {
    const val tag_name = "tag_name"
    const val btn_name = "btn_name"
    const val btn_type = "btn_type"
    const val banner_id = "banner_id"
    const val banner_type = "banner_type"
    const val page_type = "page_type"
    const val event_name = "event_name"
    const val error_type = "error_type"
    const val error_reason = "error_reason"
    const val tab_view = "tab_view"
    const val user_role = "user_role"
    const val is_from_calling = "is_from_calling"
    const val kw_query = "kw_query"
    const val kw_type = "kw_type"
    /**
     * search_type is a key; the three constants after it are values for that key, not keys.
     */
    const val search_type = "search_type"
    const val search_type_auto = "AutoComplete"
    const val search_type_recent = "RecentKW"
    const val search_type_undefine = "Undefine"
    const val search_result = "search_result"
    /**
     * search_product and search_supplier hold the same text as info_type_product and
     * info_type_supplier but are separate constants, so each can change on its own.
     */
    const val search_product = "Product"
    const val search_supplier = "Supplier"
    const val info_type = "info_type"
    const val info_type_supplier = "Supplier"
    const val info_type_product = "Product"
    const val supplier_id = "supplier_id"
    const val supplier_name = "supplier_name"
    const val moq = "moq"
    const val module_name = "module_name"
    const val icon_type = "icon_type"
    const val adv_pp_count = "adv_pp_count"
    const val adv_sp_count = "adv_sp_count"
    /**
     * Unlike most keys, this value contains a space and differs from the constant name.
     */
    const val product_list = "product list"
    const val coupon = "coupon"
    const val is_exhibitor_video = "is_exhibitor_video"
    const val video_id = "video_id"
    const val video_type = "video_type"
    const val video_source = "video_source"
    const val messages_id = "messages_id"
    /**
     * Name and value differ: the text sent is "unread_msg".
     */
    const val unread_message = "unread_msg"
    const val form_type = "form_type"
    /**
     * Position and row keys come in pp_ and spp_ sets, but the second set's row key is spelled
     * sp_row in both name and value.
     */
    const val pp_id = "pp_id"
    const val pp_kw = "pp_kw"
    const val pp_name = "pp_name"
    const val pp_attribute_value = "pp_attribute_value"
    const val pp_tag = "pp_tag"
    const val pp_origin = "pp_origin"
    const val pp_pos = "pp_pos"
    const val pp_row = "pp_row"
    const val spp_type = "spp_type"
    const val spp_tag = "spp_tag"
    const val spp_pos = "spp_pos"
    const val sp_row = "sp_row"
    const val minilogin_source = "minilogin_source"
    const val status = "status"
    const val reg_result = "reg_result"

    const val minireg_source = "minireg_source"
    const val minidoi_source = "minidoi_source"
    const val captcha_source = "captcha_source"
    /**
     * Order keys; each value matches its constant name exactly, in lower snake case.
     */
    const val order_id = "order_id"
    const val buyer_id = "buyer_id"
    const val order_items = "order_items"
    const val currency_code = "currency_code"
    const val order_amount = "order_amount"
    const val total_quantity = "total_quantity"
    const val unit_price = "unit_price"
    const val quantity_unit = "quantity_unit"
    const val shipping_fee = "shipping_fee"
    const val is_sample_order = "is_sample_order"
    const val delivery_country = "delivery_country"
    const val order_status = "order_status"
    const val is_cart_order = "is_cart_order"
    /**
     * Only key names for paging; no paging values are defined here.
     */
    const val page_size = "page_size"
    const val page_num = "page_num"
    const val event_type = "event_type"
    const val from_type = "from_type"
    const val event_duration = "event_duration"
    const val exhibitor_product = "exhibitor_product"
    const val exhibitor_supplier = "exhibitor_supplier"
    /**
     * Exhibitor_type keeps its capital E in both name and value, and the sent key is
     * case-sensitive as written.
     */
    const val Exhibitor_type = "Exhibitor_type"
    const val products_info = "products_info"
    const val supplier_type = "supplier_type"
    /**
     * These ID keys are upper case in both name and value.
     */
    const val RFQID = "RFQID"
    const val RFIID = "RFIID"
    const val L1ID = "L1ID"
    const val L2ID = "L2ID"
    const val L3ID = "L3ID"
    const val L4ID = "L4ID"
    const val rfi_status = "rfi_status"
    const val rfi_type = "rfi_type"
    /**
     * Sends "Inquiry_path" with a capital I, unlike its constant name.
     */
    const val inquiry_path = "Inquiry_path"
    const val supplier_package = "supplier_package"
    /**
     * The rfi_type_ constants are values for rfi_type; the match upsell value contains a space.
     */
    const val rfi_type_product = "product"
    const val rfi_type_supplier = "supplier"
    const val rfi_type_match_upsell = "match upsell"
    /**
     * content and content_type are keys; the content_type_ constants are values whose text keeps
     * its spaces and capitals, for example "Product Image".
     */
    const val content = "content"
    const val is_image_uploaded = "is_image_uploaded"
    const val content_type_product_image = "Product Image"
    const val content_type = "content_type"

    const val msg_type = "msg_type"

    const val pubcode = "pubcode"
    const val video_name = "video_name"
    const val phase_num = "phase_num"
    const val play_method = "play_method"
    const val content_type_button_name = "Button Name"
    /**
     * A separate key from btn_name near the top; both exist and send different text.
     */
    const val button_name = "button_name"
    const val content_type_supplier_name = "Supplier Name"
    const val content_type_messages = "Messages"
    const val content_type_image = "image"
    const val eci_tab = "eci_tab"
    const val tmx_error_code = "tmx_error_code"
    const val reg_form_type = "reg_form_type"
    const val check_result = "check_result"
    const val tmx_session = "tmx_session"
    /**
     * The other_ constants and others are capitalised values, not keys; other_order sends "Order".
     */
    const val other_order = "Order"
    const val coupon_id = "coupon_id"
    const val other_coupon = "Coupon"
    const val other_HPA = "HPA"
    const val other_PA = "PA"
    const val others = "Others"
    const val expire_date = "expire_date"
    const val supplier_discount = "supplier_discount"
    const val publish_time = "publish_time"
    const val operation_source = "operation_source"
    const val recommendation_name = "recommendation_name"
    const val recommendation_type = "recommendation_type"
    const val call_btn = "call_btn"
    const val ddl_type = "ddl_type"
    const val ddl_id = "ddl_id"
    const val product_cost = "product_cost"
    const val search_source = "search_source"
    const val filter = "filter"
    const val filter_type = "filter_type"
    const val filter_value = "filter_value"
    const val room_id = "room_id"
    const val room_name = "room_name"
    const val live_type = "live_type"
    /**
     * Social network names are values; google is the only one with a lower-case constant name,
     * while its value is "Google".
     */
    const val Linkedin = "Linkedin"
    const val Facebook = "Facebook"
    const val Twitter = "Twitter"
    const val google = "Google"
    const val with_video = "with_video"
    const val exh_count = "exh_count"
    const val popup_source = "popup_source"
    const val scene_source = "scene_source"
    const val live_pavilion = "live_pavilion"
    /**
     * The value starts with a capital L, though the constant name does not.
     */
    const val live_campaign_id = "Live_campaign_id"
    const val entry_point = "entry_point"
    /**
     * Like product_list, the value has a space where the name has an underscore.
     */
    const val supplier_list = "supplier list"
    /**
     * Both constants keep their capital first letter in the value sent.
     */
    const val Download_source = "Download_source"
    const val Emag_cat = "Emag_cat"

}
