/*
 * Each constant names one game-server call and carries its path, and a request such as the consume
 * in ConsumeOrderService is made by passing the constant.
 */
package com.almelia.floweruserpayment;

import com.almelia.base.util.FlowerStrings;

/**
 * The game server's paths, each read from the string table.
 */
public enum ApiPaths {
    LOGIN(FlowerStrings.login_path),
    CHECK_LOGIN(FlowerStrings.auth_path),
    SIGN_OUT(FlowerStrings.delete_path),
    USER_INFO(FlowerStrings.info_path),
    BIND(FlowerStrings.bind_path),
    UNBIND(FlowerStrings.unbind_path),
    ROLE_LOGIN(FlowerStrings.roleLogin_path),
    BIND_TRANSFER_CODE(FlowerStrings.bind_transfer_code_path),
    GET_BIND_TRANSFER_CODE(FlowerStrings.get_bind_transfer_code_path),
    GENERATE_TRANSFER_CODE(FlowerStrings.generate_transfer_code_path),
    SHOP_ITEMS(FlowerStrings.shopitems_path),
    CREATE_ORDER(FlowerStrings.paymentparams_path),
    GET_UNCONSUME(FlowerStrings.get_unconsume_path),
    CONSUME_ITEM(FlowerStrings.consume_item_path),
    GOOGLE_CHECK(FlowerStrings.google_check_path),
    GOOGLE_SUB_CHECK(FlowerStrings.google_sub_check_path),
    GOOGLE_QUERY_SUB(FlowerStrings.google_query_sub_path);

    /**
     * Copied from FlowerStrings when the enum initializes, so later changes to those fields do not
     * reach these paths.
     */
    public final String path;

    ApiPaths(String path) {
        this.path = path;
    }
}
