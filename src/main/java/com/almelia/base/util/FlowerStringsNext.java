/*
 * Holds a table of string constants that other code reads by name. Every field except EMPTY_STRING
 * gets its value by passing an int array literal and an int key to FlowerStringDecoder.decode, so
 * none of these texts appear as literals here. Because the fields are declared in an interface,
 * they are implicitly public, static and final, and nothing can reassign them. The JVM initializes
 * the interface once, on the first read of any decoded field. At that point it runs every decode
 * call in textual order. Other threads that touch the interface meanwhile wait, and afterwards
 * they see every value already assigned.
 */
package com.almelia.base.util;

import com.almelia.base.FlowerStringDecoder;

/**
 * Declares no methods, so it serves only as a namespace for the constants below. A class that
 * implements it can use the names without qualification, and reading them as
 * FlowerStringsNext.NAME gives the same values. If any decode call throws during initialization,
 * the first access fails with ExceptionInInitializerError and later accesses fail with
 * NoClassDefFoundError. That makes every decoded field unusable, not only the one whose decode
 * call failed.
 */
public interface FlowerStringsNext {

    /**
     * The only field given as a literal, so it is a compile-time constant. The compiler copies its
     * value into each place that reads it, so reading it neither calls decode nor triggers
     * initialization of the interface. A read of any other field below forces the whole list to be
     * decoded.
     */
    String EMPTY_STRING = "";
    /**
     * The first decoded field. Here and in most lines below, the second argument to decode repeats
     * the array's final element: this array ends in 178 and the key is 178. Decode's algorithm is
     * not part of this interface. To change a value, supply a new array and key together in the
     * form decode expects; editing one number alone changes the result in a way only decode
     * determines.
     */
    String https_format_1 = FlowerStringDecoder.decode(new int[]{218, 198, 198, 194, 193, 136, 157, 157, 151, 193, 178}, 178);
    /**
     * Each array literal is built fresh for its single decode call and is not stored in any field
     * here. Only the returned String stays referenced by this interface after initialization.
     */
    String LOG_TAG = FlowerStringDecoder.decode(new int[]{48, 26, 25, 1, 19, 4, 35, 38, 118}, 118);
    String ready_to_init_user_payment_sdk = FlowerStringDecoder.decode(new int[]{133, 178, 182, 179, 174, 247, 163, 184, 247, 190, 185, 190, 163, 247, 163, 191, 178, 247, 130, 164, 178, 165, 135, 182, 174, 186, 178, 185, 163, 132, 147, 156, 215}, 215);
    String init_user_payment_fail_missing_host = FlowerStringDecoder.decode(new int[]{243, 212, 211, 206, 154, 207, 201, 223, 200, 154, 202, 219, 195, 215, 223, 212, 206, 154, 220, 219, 211, 214, 150, 154, 215, 211, 201, 201, 211, 212, 221, 154, 210, 213, 201, 206, 186}, 186);
    String user_payment_debug = FlowerStringDecoder.decode(new int[]{209, 247, 225, 246, 164, 244, 229, 253, 233, 225, 234, 240, 164, 161, 247, 132}, 132);
    String health_is = FlowerStringDecoder.decode(new int[]{142, 163, 167, 170, 178, 174, 230, 175, 181, 230, 227, 181, 198}, 198);
    String init_catch_unknown_exception = FlowerStringDecoder.decode(new int[]{73, 110, 105, 116, 32, 99, 97, 116, 99, 104, 32, 117, 110, 107, 110, 111, 119, 110, 32, 101, 120, 99, 101, 112, 116, 105, 111, 110, 0}, 0);
    String filename_item = FlowerStringDecoder.decode(new int[]{197, 207, 204, 212, 198, 209, 220, 202, 215, 198, 206, 131}, 131);
    String sp_key_item = FlowerStringDecoder.decode(new int[]{31, 28, 19, 7, 9, 21, 19, 5, 24, 9, 1, 76}, 76);
    String init_item_result_json = FlowerStringDecoder.decode(new int[]{200, 239, 232, 245, 200, 245, 228, 236, 161, 232, 245, 228, 236, 211, 228, 242, 244, 237, 245, 203, 242, 238, 239, 187, 161, 164, 242, 186, 129}, 129);
    String init_item_decoded_string = FlowerStringDecoder.decode(new int[]{104, 79, 72, 85, 104, 85, 68, 76, 1, 69, 68, 66, 78, 69, 68, 69, 114, 85, 83, 72, 79, 70, 27, 1, 4, 82, 26, 33}, 33);
    /**
     * Several fields in this block have similar names, but each has its own array and key, here 80
     * at the end of the array and as the argument. Changing one of them never alters the value of
     * another.
     */
    String auto_login_success_check_login = FlowerStringDecoder.decode(new int[]{17, 37, 36, 63, 28, 63, 55, 57, 62, 112, 35, 37, 51, 51, 53, 35, 35, 112, 57, 62, 112, 51, 56, 53, 51, 59, 28, 63, 55, 57, 62, 80}, 80);
    String auto_login_check_login_fail = FlowerStringDecoder.decode(new int[]{133, 177, 176, 171, 136, 171, 163, 173, 170, 228, 167, 172, 161, 167, 175, 228, 168, 171, 163, 173, 170, 228, 162, 165, 173, 168, 228, 179, 173, 176, 172, 228, 225, 183, 196}, 196);
    String auto_login_try_device_login_without_googleplay = FlowerStringDecoder.decode(new int[]{251, 207, 206, 213, 246, 213, 221, 211, 212, 154, 206, 200, 195, 154, 206, 213, 154, 214, 213, 221, 211, 212, 154, 205, 211, 206, 210, 154, 222, 223, 204, 211, 217, 223, 154, 205, 211, 206, 210, 213, 207, 206, 154, 253, 213, 213, 221, 214, 223, 234, 214, 219, 195, 186}, 186);
    String auto_login_try_googleplay = FlowerStringDecoder.decode(new int[]{143, 187, 186, 161, 130, 161, 169, 167, 160, 238, 186, 188, 183, 238, 186, 161, 238, 162, 161, 169, 167, 160, 238, 185, 167, 186, 166, 238, 137, 161, 161, 169, 162, 171, 158, 162, 175, 183, 206}, 206);
    String auto_login_googleplay_success_bind_device = FlowerStringDecoder.decode(new int[]{106, 94, 95, 68, 103, 68, 76, 66, 69, 11, 108, 68, 68, 76, 71, 78, 123, 71, 74, 82, 11, 103, 68, 76, 66, 69, 11, 88, 94, 72, 72, 78, 88, 88, 11, 74, 69, 79, 11, 95, 89, 82, 11, 95, 68, 11, 73, 66, 69, 79, 11, 92, 66, 95, 67, 11, 79, 78, 93, 66, 72, 78, 43}, 43);
    String auto_login_bind_device_success = FlowerStringDecoder.decode(new int[]{184, 140, 141, 150, 181, 150, 158, 144, 151, 217, 155, 144, 151, 157, 217, 142, 144, 141, 145, 217, 157, 156, 143, 144, 154, 156, 217, 138, 140, 154, 154, 156, 138, 138, 249}, 249);
    String auto_login_bind_device_fail = FlowerStringDecoder.decode(new int[]{209, 229, 228, 255, 220, 255, 247, 249, 254, 176, 242, 249, 254, 244, 176, 231, 249, 228, 248, 176, 244, 245, 230, 249, 243, 245, 176, 246, 241, 249, 252, 176, 181, 227, 144}, 144);
    String auto_login_googleplay_fail_device_login = FlowerStringDecoder.decode(new int[]{102, 82, 83, 72, 107, 72, 64, 78, 73, 7, 75, 72, 64, 78, 73, 7, 80, 78, 83, 79, 7, 96, 72, 72, 64, 75, 66, 119, 75, 70, 94, 7, 65, 70, 78, 75, 7, 70, 73, 67, 7, 83, 85, 94, 7, 67, 66, 81, 78, 68, 66, 7, 107, 72, 64, 78, 73, 7, 2, 84, 39}, 39);
    String getting_login_params_success = FlowerStringDecoder.decode(new int[]{169, 139, 154, 154, 135, 128, 137, 206, 130, 129, 137, 135, 128, 206, 158, 143, 156, 143, 131, 157, 206, 157, 155, 141, 141, 139, 157, 157, 206, 203, 157, 238}, 238);
    String getting_login_params_fail = FlowerStringDecoder.decode(new int[]{141, 175, 190, 190, 163, 164, 173, 234, 166, 165, 173, 163, 164, 234, 186, 171, 184, 171, 167, 185, 234, 172, 171, 163, 166, 234, 239, 185, 202}, 202);
    String test_login = FlowerStringDecoder.decode(new int[]{1, 48, 38, 33, 117, 57, 58, 50, 60, 59, 117, 112, 38, 85}, 85);
    String more_than_one_methods = FlowerStringDecoder.decode(new int[]{16, 50, 47, 56, 125, 41, 53, 60, 51, 125, 50, 51, 56, 125, 48, 56, 41, 53, 50, 57, 46, 93}, 93);
    String start_payment = FlowerStringDecoder.decode(new int[]{114, 85, 64, 83, 85, 113, 64, 88, 76, 68, 79, 85, 1, 4, 82, 1, 4, 82, 33}, 33);
    /**
     * A four-entry array ending in its key, 146. Short and long arrays go through the same call,
     * so nothing in this interface ties an array's length to a field.
     */
    String env_cporder_separator = FlowerStringDecoder.decode(new int[]{177, 177, 177, 146}, 146);
    String consume_item = FlowerStringDecoder.decode(new int[]{168, 132, 133, 152, 158, 134, 142, 162, 159, 142, 134, 203, 206, 152, 235}, 235);
    String sdk_not_init = FlowerStringDecoder.decode(new int[]{37, 50, 61, 86, 30, 23, 5, 86, 24, 25, 2, 86, 31, 24, 31, 2, 118}, 118);
    String parse = FlowerStringDecoder.decode(new int[]{93, 108, 127, 126, 104, 45, 32, 45, 40, 126, 13}, 13);
    String flowerfile_name = FlowerStringDecoder.decode(new int[]{246, 220, 223, 199, 213, 194, 227, 244, 251, 229, 195, 213, 194, 224, 209, 201, 221, 213, 222, 196, 176}, 176);
    String flower_key = FlowerStringDecoder.decode(new int[]{107, 103, 102, 124, 109, 112, 124, 92, 103, 99, 109, 102, 8}, 8);
    String save_token_to_disk = FlowerStringDecoder.decode(new int[]{71, 117, 98, 113, 52, 96, 123, 127, 113, 122, 52, 96, 123, 52, 112, 125, 103, 127, 20}, 20);
    String find_token_in_cache = FlowerStringDecoder.decode(new int[]{193, 238, 233, 227, 167, 243, 232, 236, 226, 233, 167, 238, 233, 167, 228, 230, 228, 239, 226, 167, 162, 244, 135}, 135);
    String no_cache_find = FlowerStringDecoder.decode(new int[]{21, 52, 123, 56, 58, 56, 51, 62, 123, 61, 50, 53, 63, 91}, 91);
    String ready_to_init = FlowerStringDecoder.decode(new int[]{97, 118, 114, 119, 106, 51, 103, 124, 51, 122, 125, 122, 103, 51, 103, 123, 118, 51, 54, 96, 51, 54, 96, 19}, 19);
    String flower_get_status = FlowerStringDecoder.decode(new int[]{207, 153, 208, 207, 153, 198, 234}, 234);
    String not_init = FlowerStringDecoder.decode(new int[]{107, 106, 113, 37, 108, 107, 108, 113, 5}, 5);
    String show_with_timeout = FlowerStringDecoder.decode(new int[]{253, 171, 248, 171, 176, 183, 175, 248, 175, 177, 172, 176, 248, 172, 177, 181, 189, 183, 173, 172, 226, 248, 253, 190, 216}, 216);
    String no_init_and_wait = FlowerStringDecoder.decode(new int[]{116, 34, 113, 63, 62, 113, 56, 63, 56, 37, 113, 48, 63, 53, 113, 38, 48, 56, 37, 81}, 81);
    String delay_run_show = FlowerStringDecoder.decode(new int[]{253, 171, 248, 188, 189, 180, 185, 161, 248, 170, 173, 182, 248, 171, 176, 183, 175, 248, 253, 171, 248, 253, 171, 216}, 216);
    String load_and_wait = FlowerStringDecoder.decode(new int[]{25, 79, 28, 80, 83, 93, 88, 28, 93, 82, 88, 28, 75, 93, 85, 72, 60}, 60);
    String load_and_timeout = FlowerStringDecoder.decode(new int[]{223, 137, 218, 150, 149, 155, 158, 218, 155, 148, 158, 218, 142, 147, 151, 159, 149, 143, 142, 250}, 250);
    String can_not_find_adunitId = FlowerStringDecoder.decode(new int[]{175, 249, 170, 233, 235, 228, 170, 228, 229, 254, 170, 236, 227, 228, 238, 170, 235, 238, 255, 228, 227, 254, 195, 238, 176, 170, 175, 249, 177, 138}, 138);
    /**
     * This field and onAdLoaded further down have similar names but use different arrays and keys,
     * 213 here and 155 there. They are separate constants, and code must pick the one it means,
     * because both are plain Strings and the compiler accepts either.
     */
    String on_ad_loaded = FlowerStringDecoder.decode(new int[]{240, 166, 245, 186, 187, 148, 177, 153, 186, 180, 177, 176, 177, 245, 240, 166, 213}, 213);
    String on_ad_displayed = FlowerStringDecoder.decode(new int[]{215, 129, 210, 157, 156, 179, 150, 182, 155, 129, 130, 158, 147, 139, 151, 150, 210, 215, 129, 242}, 242);
    String on_ad_hidden = FlowerStringDecoder.decode(new int[]{161, 247, 164, 235, 234, 197, 224, 204, 237, 224, 224, 225, 234, 164, 161, 247, 132}, 132);
    String on_ad_clicked = FlowerStringDecoder.decode(new int[]{76, 26, 73, 6, 7, 40, 13, 42, 5, 0, 10, 2, 12, 13, 73, 76, 26, 105}, 105);
    String on_ad_load_failed = FlowerStringDecoder.decode(new int[]{33, 119, 36, 107, 106, 69, 96, 72, 107, 101, 96, 66, 101, 109, 104, 97, 96, 36, 33, 119, 36, 33, 96, 36, 33, 119, 4}, 4);
    String on_ad_display_failed = FlowerStringDecoder.decode(new int[]{169, 255, 172, 227, 226, 205, 232, 200, 229, 255, 252, 224, 237, 245, 202, 237, 229, 224, 233, 232, 172, 169, 255, 172, 169, 232, 172, 169, 255, 140}, 140);
    String on_state_changed = FlowerStringDecoder.decode(new int[]{162, 163, 158, 185, 172, 185, 168, 142, 165, 172, 163, 170, 168, 169, 237, 224, 237, 232, 190, 237, 224, 237, 232, 175, 205}, 205);
    String ready_to_init_banner = FlowerStringDecoder.decode(new int[]{92, 75, 79, 74, 87, 14, 90, 65, 14, 71, 64, 71, 90, 14, 90, 70, 75, 14, 76, 79, 64, 64, 75, 92, 14, 11, 93, 46}, 46);
    String vis = FlowerStringDecoder.decode(new int[]{82, 77, 87, 30, 1, 64, 36}, 36);
    /**
     * The camelCase fields in this block sit beside the snake_case fields above with similar
     * names. Each still calls decode with its own array and key, so editing one set leaves the
     * other unchanged.
     */
    String onAdLoaded = FlowerStringDecoder.decode(new int[]{190, 232, 187, 244, 245, 218, 255, 215, 244, 250, 255, 254, 255, 155}, 155);
    String onAdDisplayed = FlowerStringDecoder.decode(new int[]{21, 67, 16, 95, 94, 113, 84, 116, 89, 67, 64, 92, 81, 73, 85, 84, 48}, 48);
    String onAdHidden = FlowerStringDecoder.decode(new int[]{113, 39, 116, 59, 58, 21, 48, 28, 61, 48, 48, 49, 58, 84}, 84);
    String onBannerFailed = FlowerStringDecoder.decode(new int[]{228, 178, 225, 174, 175, 131, 160, 175, 175, 164, 179, 135, 160, 168, 173, 164, 165, 225, 228, 165, 225, 228, 178, 193}, 193);
    String onAdDisplayFailed = FlowerStringDecoder.decode(new int[]{22, 64, 19, 92, 93, 114, 87, 119, 90, 64, 67, 95, 82, 74, 117, 82, 90, 95, 86, 87, 51}, 51);
    String onBannerClicked = FlowerStringDecoder.decode(new int[]{97, 55, 100, 43, 42, 6, 37, 42, 42, 33, 54, 7, 40, 45, 39, 47, 33, 32, 68}, 68);
    String onBannerShow = FlowerStringDecoder.decode(new int[]{104, 62, 109, 34, 35, 15, 44, 35, 35, 40, 63, 30, 37, 34, 58, 77}, 77);
    String onAdCollapsed = FlowerStringDecoder.decode(new int[]{242, 164, 247, 184, 185, 150, 179, 148, 184, 187, 187, 182, 167, 164, 178, 179, 215}, 215);
    String set_rect_size = FlowerStringDecoder.decode(new int[]{9, 95, 12, 95, 73, 88, 12, 94, 73, 79, 88, 12, 95, 69, 86, 73, 12, 119, 9, 74, 0, 9, 74, 113, 12, 77, 88, 12, 119, 9, 74, 0, 9, 74, 113, 44}, 44);
    String set_color = FlowerStringDecoder.decode(new int[]{194, 148, 199, 148, 130, 147, 199, 132, 136, 139, 136, 149, 199, 194, 131, 231}, 231);
    String banner_is_hiding_and_show = FlowerStringDecoder.decode(new int[]{55, 52, 59, 59, 48, 39, 117, 60, 38, 117, 61, 60, 49, 60, 59, 50, 117, 52, 59, 49, 117, 38, 61, 58, 34, 117, 112, 49, 85}, 85);
    String banner_is_showing_and_skip = FlowerStringDecoder.decode(new int[]{144, 147, 156, 156, 151, 128, 210, 155, 129, 210, 129, 154, 157, 133, 155, 156, 149, 210, 147, 156, 150, 210, 129, 153, 155, 130, 210, 215, 150, 242}, 242);
    String banner_with_pos_is_hiding_and_show = FlowerStringDecoder.decode(new int[]{214, 213, 218, 218, 209, 198, 148, 195, 221, 192, 220, 148, 196, 219, 199, 148, 221, 199, 148, 220, 221, 208, 221, 218, 211, 148, 213, 218, 208, 148, 199, 220, 219, 195, 148, 156, 145, 210, 152, 148, 145, 210, 152, 148, 145, 210, 152, 148, 145, 210, 157, 180}, 180);
    String banner_with_pos_is_showing_and_skip = FlowerStringDecoder.decode(new int[]{230, 229, 234, 234, 225, 246, 164, 243, 237, 240, 236, 164, 244, 235, 247, 164, 237, 247, 164, 247, 236, 235, 243, 237, 234, 227, 164, 229, 234, 224, 164, 247, 239, 237, 244, 164, 172, 161, 226, 168, 164, 161, 226, 168, 164, 161, 226, 168, 164, 161, 226, 173, 132}, 132);
    String banner_is_showing_and_hide = FlowerStringDecoder.decode(new int[]{125, 126, 113, 113, 122, 109, 63, 118, 108, 63, 108, 119, 112, 104, 118, 113, 120, 63, 126, 113, 123, 63, 119, 118, 123, 122, 31}, 31);
    String banner_is_hiding_and_skip = FlowerStringDecoder.decode(new int[]{13, 14, 1, 1, 10, 29, 79, 6, 28, 79, 7, 6, 11, 6, 1, 8, 79, 14, 1, 11, 79, 28, 4, 6, 31, 111}, 111);
    String banner_inter_replace = FlowerStringDecoder.decode(new int[]{112, 124, 126, 61, 54, 96, 61, 112, 124, 97, 118, 19}, 19);
    String show_collapsible_banner = FlowerStringDecoder.decode(new int[]{191, 164, 163, 187, 236, 175, 163, 160, 160, 173, 188, 191, 165, 174, 160, 169, 236, 174, 173, 162, 162, 169, 190, 236, 225, 236, 233, 191, 204}, 204);
    String show_collapsible_banner_size = FlowerStringDecoder.decode(new int[]{102, 125, 122, 98, 53, 118, 122, 121, 121, 116, 101, 102, 124, 119, 121, 112, 53, 119, 116, 123, 123, 112, 103, 53, 56, 53, 98, 47, 48, 113, 57, 53, 125, 47, 53, 48, 113, 21}, 21);
    String collapsible_onAdClicked = FlowerStringDecoder.decode(new int[]{63, 105, 58, 55, 58, 89, 117, 118, 118, 123, 106, 105, 115, 120, 118, 127, 58, 55, 58, 117, 116, 91, 126, 89, 118, 115, 121, 113, 127, 126, 26}, 26);
    String collapsible_onAdClosed = FlowerStringDecoder.decode(new int[]{221, 139, 216, 213, 216, 187, 151, 148, 148, 153, 136, 139, 145, 154, 148, 157, 216, 213, 216, 151, 150, 185, 156, 187, 148, 151, 139, 157, 156, 248}, 248);
    String collapsible_onAdFailedToLoad = FlowerStringDecoder.decode(new int[]{156, 202, 153, 148, 153, 250, 214, 213, 213, 216, 201, 202, 208, 219, 213, 220, 153, 148, 153, 214, 215, 248, 221, 255, 216, 208, 213, 220, 221, 237, 214, 245, 214, 216, 221, 153, 148, 153, 156, 221, 131, 156, 202, 185}, 185);
    /**
     * This field and collapsible_onAdOpened two lines below share the key 179 and all array
     * entries except the few that differ near the end. They are still decoded by separate calls
     * and stored in separate fields.
     */
    String collapsible_onAdImpression = FlowerStringDecoder.decode(new int[]{150, 192, 147, 158, 147, 240, 220, 223, 223, 210, 195, 192, 218, 209, 223, 214, 147, 158, 147, 220, 221, 242, 215, 250, 222, 195, 193, 214, 192, 192, 218, 220, 221, 179}, 179);
    String collapsible_onAdLoaded = FlowerStringDecoder.decode(new int[]{241, 167, 244, 249, 244, 151, 187, 184, 184, 181, 164, 167, 189, 182, 184, 177, 244, 249, 244, 187, 186, 149, 176, 152, 187, 181, 176, 177, 176, 212}, 212);
    String collapsible_onAdOpened = FlowerStringDecoder.decode(new int[]{150, 192, 147, 158, 147, 240, 220, 223, 223, 210, 195, 192, 218, 209, 223, 214, 147, 158, 147, 220, 221, 242, 215, 252, 195, 214, 221, 214, 215, 179}, 179);
    String collapsible_onAdSwipeGestureClicked = FlowerStringDecoder.decode(new int[]{168, 254, 173, 160, 173, 206, 226, 225, 225, 236, 253, 254, 228, 239, 225, 232, 173, 160, 173, 226, 227, 204, 233, 222, 250, 228, 253, 232, 202, 232, 254, 249, 248, 255, 232, 206, 225, 228, 238, 230, 232, 233, 141}, 141);
    String inter_ready_to_init = FlowerStringDecoder.decode(new int[]{128, 151, 147, 150, 139, 210, 134, 157, 210, 155, 156, 155, 134, 210, 134, 154, 151, 210, 155, 156, 134, 151, 128, 210, 215, 129, 210, 215, 129, 242}, 242);
    String inter_add_pair = FlowerStringDecoder.decode(new int[]{51, 52, 46, 63, 40, 122, 59, 62, 62, 122, 42, 59, 51, 40, 122, 127, 41, 122, 127, 41, 90}, 90);
    String inter_init_ad = FlowerStringDecoder.decode(new int[]{169, 174, 180, 165, 178, 224, 169, 174, 169, 180, 224, 161, 164, 224, 229, 179, 192}, 192);
    String inter_onAdLoaded = FlowerStringDecoder.decode(new int[]{10, 92, 15, 64, 65, 110, 75, 99, 64, 78, 75, 74, 75, 15, 10, 92, 47}, 47);
    String inter_onInterstitialAdClicked = FlowerStringDecoder.decode(new int[]{210, 132, 215, 152, 153, 190, 153, 131, 146, 133, 132, 131, 158, 131, 158, 150, 155, 182, 147, 180, 155, 158, 148, 156, 146, 147, 215, 210, 132, 247}, 247);
    String inter_onAdDisplayed = FlowerStringDecoder.decode(new int[]{30, 72, 27, 84, 85, 122, 95, 127, 82, 72, 75, 87, 90, 66, 94, 95, 27, 30, 72, 59}, 59);
    String inter_onAdHidden = FlowerStringDecoder.decode(new int[]{210, 132, 215, 152, 153, 182, 147, 191, 158, 147, 147, 146, 153, 215, 210, 132, 247}, 247);
    String inter_onInterstitialAdLoadFail = FlowerStringDecoder.decode(new int[]{144, 198, 149, 218, 219, 252, 219, 193, 208, 199, 198, 193, 220, 193, 220, 212, 217, 244, 209, 249, 218, 212, 209, 243, 212, 220, 217, 149, 144, 198, 149, 144, 209, 149, 144, 198, 181}, 181);
    String inter_onInterstitialAdVideoError = FlowerStringDecoder.decode(new int[]{137, 223, 140, 195, 194, 229, 194, 216, 201, 222, 223, 216, 197, 216, 197, 205, 192, 237, 200, 250, 197, 200, 201, 195, 233, 222, 222, 195, 222, 140, 137, 223, 140, 137, 200, 140, 137, 223, 172}, 172);
    String ready_to_init_max = FlowerStringDecoder.decode(new int[]{0, 23, 19, 22, 11, 82, 6, 29, 82, 27, 28, 27, 6, 82, 6, 26, 23, 82, 31, 19, 10, 82, 87, 1, -142}, 114);
    String cmp_gdpr = FlowerStringDecoder.decode(new int[]{116, 122, 103, 55, 58, 55, 112, 115, 103, 101, 23}, 23);
    String cmp_no_gdpr = FlowerStringDecoder.decode(new int[]{166, 168, 181, 229, 232, 229, 171, 170, 229, 162, 161, 181, 183, 197}, 197);
    String appopen_move = FlowerStringDecoder.decode(new int[]{72, 89, 89, 70, 89, 76, 71, 9, 4, 9, 68, 70, 95, 76, 19, 12, 75, 19, 12, 79, 41}, 41);
    String max_init_finish = FlowerStringDecoder.decode(new int[]{45, 33, 56, 96, 41, 46, 41, 52, 96, 38, 41, 46, 41, 51, 40, 64}, 64);
    String max_key_not_set = FlowerStringDecoder.decode(new int[]{220, 208, 201, 145, 218, 212, 200, 145, 216, 194, 145, 223, 222, 197, 145, 194, 212, 197, 177}, 177);
    String hasSupportAdmob = FlowerStringDecoder.decode(new int[]{43, 34, 48, 16, 54, 51, 51, 44, 49, 55, 2, 39, 46, 44, 33, 67}, 67);
    String setAppOpenShowForMoveToForeground = FlowerStringDecoder.decode(new int[]{121, 111, 126, 75, 122, 122, 69, 122, 111, 100, 89, 98, 101, 125, 76, 101, 120, 71, 101, 124, 111, 94, 101, 76, 101, 120, 111, 109, 120, 101, 127, 100, 110, 42, 39, 42, 47, 104, 48, 47, 108, 10}, 10);
    String AppLovinSdkInitializationConfiguration = FlowerStringDecoder.decode(new int[]{129, 141, 143, 204, 131, 146, 146, 142, 141, 148, 139, 140, 204, 145, 134, 137, 204, 163, 146, 146, 174, 141, 148, 139, 140, 177, 134, 137, 171, 140, 139, 150, 139, 131, 142, 139, 152, 131, 150, 139, 141, 140, 161, 141, 140, 132, 139, 133, 151, 144, 131, 150, 139, 141, 140, 226}, 226);
    String Builder = FlowerStringDecoder.decode(new int[]{93, 106, 118, 115, 123, 122, 109, 31}, 31);
    String Max_New_Api = FlowerStringDecoder.decode(new int[]{74, 77, 74, 87, 3, 78, 66, 91, 3, 84, 74, 87, 75, 3, 77, 70, 84, 3, 66, 83, 74, 35}, 35);
    String Max_Old_Api = FlowerStringDecoder.decode(new int[]{116, 115, 116, 105, 61, 112, 124, 101, 61, 106, 116, 105, 117, 61, 114, 113, 121, 61, 124, 109, 116, 29}, 29);
    String AdRequest = FlowerStringDecoder.decode(new int[]{248, 244, 246, 181, 252, 244, 244, 252, 247, 254, 181, 250, 245, 255, 233, 244, 242, 255, 181, 252, 246, 232, 181, 250, 255, 232, 181, 218, 255, 201, 254, 234, 238, 254, 232, 239, 155}, 155);
    String please_initialize_first = FlowerStringDecoder.decode(new int[]{200, 212, 221, 217, 203, 221, 152, 209, 214, 209, 204, 209, 217, 212, 209, 194, 221, 152, 209, 204, 152, 222, 209, 202, 203, 204, 184}, 184);
    String adUnitId_cannot_be_empty = FlowerStringDecoder.decode(new int[]{74, 79, 126, 69, 66, 95, 98, 79, 11, 72, 74, 69, 69, 68, 95, 11, 73, 78, 11, 78, 70, 91, 95, 82, 43}, 43);
    String load_native_ad_failed_null_view = FlowerStringDecoder.decode(new int[]{168, 171, 165, 160, 228, 170, 165, 176, 173, 178, 161, 228, 165, 160, 228, 162, 165, 173, 168, 161, 160, 232, 228, 170, 177, 168, 168, 228, 178, 173, 161, 179, 196}, 196);
    String binder_parameter_error = FlowerStringDecoder.decode(new int[]{116, 127, 120, 114, 115, 100, 54, 102, 119, 100, 119, 123, 115, 98, 115, 100, 54, 115, 100, 100, 121, 100, 22}, 22);
    String show_manual_native_ad_failed_binder_parameter_error = FlowerStringDecoder.decode(new int[]{4, 31, 24, 0, 87, 26, 22, 25, 2, 22, 27, 87, 25, 22, 3, 30, 1, 18, 87, 22, 19, 87, 17, 22, 30, 27, 18, 19, 91, 87, 21, 30, 25, 19, 18, 5, 87, 7, 22, 5, 22, 26, 18, 3, 18, 5, 87, 18, 5, 5, 24, 5, 119}, 119);
    /**
     * One of several log-tag fields (LOG_TAG, LOG_TAG_1, LOG_TAG_2, flowerLOG_TAG, FLOWER_LOG_TAG
     * and others), each with a distinct array and key. The compiler cannot tell them apart, so
     * swapping one for another changes output without any error.
     */
    String flowerMAX_LOG_TAG = FlowerStringDecoder.decode(new int[]{240, 218, 217, 193, 211, 196, 251, 215, 206, 182}, 182);
    String native_ad_type = FlowerStringDecoder.decode(new int[]{238, 225, 244, 233, 246, 229, 128}, 128);
    String ready_to_init_the_reward = FlowerStringDecoder.decode(new int[]{152, 143, 139, 142, 147, 202, 158, 133, 202, 131, 132, 131, 158, 202, 158, 130, 143, 202, 152, 143, 157, 139, 152, 142, 202, 234}, 234);
    String reward_add_pair = FlowerStringDecoder.decode(new int[]{28, 11, 25, 15, 28, 10, 78, 15, 10, 10, 78, 30, 15, 7, 28, 78, 110}, 110);
    String reward_init_ad = FlowerStringDecoder.decode(new int[]{10, 29, 15, 25, 10, 28, 88, 17, 22, 17, 12, 88, 25, 28, 88, 120}, 120);
    String onRewardedVideoAdLoaded = FlowerStringDecoder.decode(new int[]{197, 138, 139, 183, 128, 146, 132, 151, 129, 128, 129, 179, 140, 129, 128, 138, 164, 129, 169, 138, 132, 129, 128, 129, 197, 229}, 229);
    String onRewardedVideoAdFailed = FlowerStringDecoder.decode(new int[]{242, 189, 188, 128, 183, 165, 179, 160, 182, 183, 182, 132, 187, 182, 183, 189, 147, 182, 148, 179, 187, 190, 183, 182, 242, 210}, 210);
    String onRewardedVideoStarted = FlowerStringDecoder.decode(new int[]{42, 101, 100, 88, 111, 125, 107, 120, 110, 111, 110, 92, 99, 110, 111, 101, 89, 126, 107, 120, 126, 111, 110, 42, 10}, 10);
    String onRewardedVideoCompleted = FlowerStringDecoder.decode(new int[]{104, 39, 38, 26, 45, 63, 41, 58, 44, 45, 44, 30, 33, 44, 45, 39, 11, 39, 37, 56, 36, 45, 60, 45, 44, 104, 72}, 72);
    String onAdClicked = FlowerStringDecoder.decode(new int[]{229, 170, 171, 132, 161, 134, 169, 172, 166, 174, 160, 161, 229, 197}, 197);
    String get_attribution_info = FlowerStringDecoder.decode(new int[]{23, 21, 4, 80, 17, 4, 4, 2, 25, 18, 5, 4, 25, 31, 30, 80, 57, 30, 22, 31, 74, 112}, 112);
    String ready_to_start_with = FlowerStringDecoder.decode(new int[]{34, 53, 49, 52, 41, 112, 36, 63, 112, 35, 36, 49, 34, 36, 112, 39, 57, 36, 56, 112, 80}, 80);
    String get_adjust_callback = FlowerStringDecoder.decode(new int[]{83, 81, 64, 20, 85, 80, 94, 65, 71, 64, 20, 87, 85, 88, 88, 86, 85, 87, 95, 14, 52}, 52);
    String save_attr_data = FlowerStringDecoder.decode(new int[]{90, 72, 95, 76, 9, 72, 93, 93, 91, 9, 77, 72, 93, 72, 41}, 41);
    String read_data_from_local_shared = FlowerStringDecoder.decode(new int[]{240, 231, 227, 230, 162, 230, 227, 246, 227, 162, 228, 240, 237, 239, 162, 238, 237, 225, 227, 238, 162, 209, 234, 227, 240, 231, 230, 162, 130}, 130);
    String init_adjust_exception_missing = FlowerStringDecoder.decode(new int[]{16, 23, 16, 13, 89, 24, 29, 19, 12, 10, 13, 89, 28, 1, 26, 28, 9, 13, 16, 22, 23, 85, 89, 20, 16, 10, 10, 16, 23, 30, 89, 121}, 121);
    String log_tag_floweradjust = FlowerStringDecoder.decode(new int[]{2, 40, 43, 51, 33, 54, 5, 32, 46, 49, 55, 48, 68}, 68);
    String adjust = FlowerStringDecoder.decode(new int[]{100, 97, 111, 112, 118, 113, 5}, 5);
    String google_dma = FlowerStringDecoder.decode(new int[]{169, 161, 161, 169, 162, 171, 145, 170, 163, 175, 206}, 206);
    String eea = FlowerStringDecoder.decode(new int[]{159, 159, 155, 250}, 250);
    String npa = FlowerStringDecoder.decode(new int[]{217, 199, 214, 183}, 183);
    String filename_almelia_adjust = FlowerStringDecoder.decode(new int[]{216, 210, 209, 201, 219, 204, 205, 218, 213, 225, 223, 218, 212, 203, 205, 202, 190}, 190);
    String key_adjust = FlowerStringDecoder.decode(new int[]{48, 53, 59, 36, 34, 37, 113}, 113);
    String log_tag_third_upload_logger = FlowerStringDecoder.decode(new int[]{107, 65, 66, 90, 72, 95, 121, 69, 68, 95, 73, 120, 93, 65, 66, 76, 73, 97, 66, 74, 74, 72, 95, 45}, 45);
    String init_adjust_third_upload_logger_with = FlowerStringDecoder.decode(new int[]{229, 172, 171, 172, 177, 229, 132, 161, 175, 176, 182, 177, 145, 173, 172, 183, 161, 144, 181, 169, 170, 164, 161, 137, 170, 162, 162, 160, 183, 229, 178, 172, 177, 173, 229, 197}, 197);
    String flowerLOG_TAG = FlowerStringDecoder.decode(new int[]{252, 214, 213, 205, 223, 200, 252, 211, 200, 223, 216, 219, 201, 223, 186}, 186);
    String top5price = FlowerStringDecoder.decode(new int[]{169, 178, 173, 232, 173, 175, 180, 190, 184, 221}, 221);
    /**
     * These five adLTV_OneDay fields each use a 26-entry array with its own key: 236, 5, 20, 135
     * and 213 in order. Each is computed independently of the others.
     */
    String adLTV_OneDay_Top10Percent = FlowerStringDecoder.decode(new int[]{173, 136, 160, 184, 186, 179, 163, 130, 137, 168, 141, 149, 179, 184, 131, 156, 221, 220, 188, 137, 158, 143, 137, 130, 152, 236}, 236);
    String adLTV_OneDay_Top20Percent = FlowerStringDecoder.decode(new int[]{68, 97, 73, 81, 83, 90, 74, 107, 96, 65, 100, 124, 90, 81, 106, 117, 55, 53, 85, 96, 119, 102, 96, 107, 113, 5}, 5);
    String adLTV_OneDay_Top30Percent = FlowerStringDecoder.decode(new int[]{85, 112, 88, 64, 66, 75, 91, 122, 113, 80, 117, 109, 75, 64, 123, 100, 39, 36, 68, 113, 102, 119, 113, 122, 96, 20}, 20);
    String adLTV_OneDay_Top40Percent = FlowerStringDecoder.decode(new int[]{198, 227, 203, 211, 209, 216, 200, 233, 226, 195, 230, 254, 216, 211, 232, 247, 179, 183, 215, 226, 245, 228, 226, 233, 243, 135}, 135);
    String adLTV_OneDay_Top50Percent = FlowerStringDecoder.decode(new int[]{148, 177, 153, 129, 131, 138, 154, 187, 176, 145, 180, 172, 138, 129, 186, 165, 224, 229, 133, 176, 167, 182, 176, 187, 161, 213}, 213);
    String total_ads_revenue_001 = FlowerStringDecoder.decode(new int[]{161, 154, 129, 148, 153, 170, 180, 145, 134, 170, 167, 144, 131, 144, 155, 128, 144, 170, 197, 197, 196, 245}, 245);
    String last_date = FlowerStringDecoder.decode(new int[]{16, 26, 25, 1, 19, 4, 5, 18, 29, 41, 26, 23, 5, 2, 18, 23, 2, 19, 118}, 118);
    String date_total_revenue = FlowerStringDecoder.decode(new int[]{230, 236, 239, 247, 229, 242, 243, 228, 235, 223, 228, 225, 244, 229, 223, 244, 239, 244, 225, 236, 128}, 128);
    String loop_total_revenue = FlowerStringDecoder.decode(new int[]{116, 126, 125, 101, 119, 96, 97, 118, 121, 77, 126, 125, 125, 98, 77, 102, 125, 102, 115, 126, 18}, 18);
    String filename_firebase = FlowerStringDecoder.decode(new int[]{102, 108, 111, 119, 101, 114, 115, 100, 107, 95, 102, 105, 114, 101, 98, 97, 115, 101, 0}, 0);
    String initFirebaseThirdUploadLogger = FlowerStringDecoder.decode(new int[]{224, 169, 174, 169, 180, 224, 134, 169, 178, 165, 162, 161, 179, 165, 148, 168, 169, 178, 164, 149, 176, 172, 175, 161, 164, 140, 175, 167, 167, 165, 178, 192}, 192);
    String readyToInit = FlowerStringDecoder.decode(new int[]{111, 120, 124, 121, 100, 61, 105, 114, 61, 116, 115, 116, 105, 61, 105, 117, 120, 61, 29}, 29);
    String initValueFail = FlowerStringDecoder.decode(new int[]{26, 29, 26, 7, 83, 7, 27, 22, 83, 5, 18, 31, 6, 22, 83, 21, 18, 26, 31, 83, 83, 115}, 115);
    String incRevenue = FlowerStringDecoder.decode(new int[]{207, 200, 197, 134, 212, 195, 208, 195, 200, 211, 195, 134, 166}, 166);
    String incRevenueSave = FlowerStringDecoder.decode(new int[]{233, 238, 227, 160, 242, 229, 246, 229, 238, 245, 229, 160, 243, 225, 246, 229, 128}, 128);
    String top5PriceSize = FlowerStringDecoder.decode(new int[]{28, 7, 24, 93, 56, 26, 1, 11, 13, 70, 27, 1, 18, 13, 82, 72, 104}, 104);
    String sendEvent = FlowerStringDecoder.decode(new int[]{49, 39, 44, 38, 98, 66}, 66);
    String subscription = FlowerStringDecoder.decode(new int[]{129, 135, 144, 129, 145, 128, 155, 130, 134, 155, 157, 156, 242}, 242);
    String dateFormat = FlowerStringDecoder.decode(new int[]{9, 9, 9, 9, 93, 61, 61, 93, 20, 20, 112}, 112);
    String usd = FlowerStringDecoder.decode(new int[]{13, 11, 28, 88}, 88);
    /**
     * Another log-tag constant, separate from LOG_TAG on an earlier line. Its array ends in 251
     * and its key is 251, so it keeps the usual pairing of final element and key.
     */
    String LOG_TAG_1 = FlowerStringDecoder.decode(new int[]{189, 151, 148, 140, 158, 137, 189, 146, 137, 158, 153, 154, 136, 158, 180, 149, 151, 146, 149, 158, 171, 154, 137, 154, 150, 136, 251}, 251);
    String TRY_FETCH = FlowerStringDecoder.decode(new int[]{48, 54, 61, 2, 33, 48, 39, 44, 68}, 68);
    String CONFIG_PARAMS_UPDATED = FlowerStringDecoder.decode(new int[]{173, 129, 128, 136, 135, 137, 206, 158, 143, 156, 143, 131, 157, 206, 155, 158, 138, 143, 154, 139, 138, 212, 206, 238}, 238);
    String CONFIG_PARAMS_ADD = FlowerStringDecoder.decode(new int[]{10, 38, 39, 47, 32, 46, 105, 57, 40, 59, 40, 36, 58, 105, 40, 45, 45, 105, 73}, 73);
    String FETCH_ONLINE_PARAMS_FAIL_RETRY = FlowerStringDecoder.decode(new int[]{105, 106, 123, 108, 103, 47, 96, 97, 99, 102, 97, 106, 47, 127, 110, 125, 110, 98, 124, 47, 105, 110, 102, 99, 47, 110, 97, 107, 47, 125, 106, 123, 125, 118, 47, 110, 105, 123, 106, 125, 47, 58, 47, 124, 106, 108, 96, 97, 107, 124, 47, 125, 106, 123, 125, 118, 47, 91, 102, 98, 106, 47, 15}, 15);
    String FETCH_ONLINE_PARAMS_FAIL = FlowerStringDecoder.decode(new int[]{222, 221, 204, 219, 208, 152, 215, 214, 212, 209, 214, 221, 152, 200, 217, 202, 217, 213, 203, 152, 222, 217, 209, 212, 152, 217, 214, 220, 152, 202, 221, 204, 202, 193, 152, 217, 212, 212, 184}, 184);
    String FLOWER_FIREBASE_PUSH_LOG_TAG = FlowerStringDecoder.decode(new int[]{153, 179, 176, 168, 186, 173, 153, 182, 173, 186, 189, 190, 172, 186, 143, 170, 172, 183, 223}, 223);
    String READY_TO_INIT_FLOWER_SDK_PUSH = FlowerStringDecoder.decode(new int[]{254, 233, 237, 232, 245, 172, 248, 227, 172, 229, 226, 229, 248, 172, 202, 224, 227, 251, 233, 254, 223, 200, 199, 220, 249, 255, 228, 140}, 140);
    String FETCHING_FCM_REGISTRATION_TOKEN_FAILED = FlowerStringDecoder.decode(new int[]{216, 251, 234, 253, 246, 247, 240, 249, 190, 216, 221, 211, 190, 236, 251, 249, 247, 237, 234, 236, 255, 234, 247, 241, 240, 190, 234, 241, 245, 251, 240, 190, 248, 255, 247, 242, 251, 250, 158}, 158);
    String TOKEN_IS = FlowerStringDecoder.decode(new int[]{27, 0, 4, 10, 1, 79, 6, 28, 79, 111}, 111);
    String AND_UPLOAD = FlowerStringDecoder.decode(new int[]{96, 33, 46, 36, 96, 53, 48, 44, 47, 33, 36, 64}, 64);
    String TOKEN = FlowerStringDecoder.decode(new int[]{88, 67, 71, 73, 66, 44}, 44);
    String INIT_PUSH = FlowerStringDecoder.decode(new int[]{169, 174, 169, 180, 159, 176, 181, 179, 168, 192}, 192);
    String FLOWER_BASE_BRIDGE_LOG_TAG = FlowerStringDecoder.decode(new int[]{136, 162, 161, 185, 171, 188, 140, 175, 189, 171, 140, 188, 167, 170, 169, 171, 206}, 206);
    String UNIT_ID = FlowerStringDecoder.decode(new int[]{253, 230, 225, 252, 193, 236, 136}, 136);
    String CALLBACK_INFO = FlowerStringDecoder.decode(new int[]{94, 92, 81, 81, 95, 92, 94, 86, 116, 83, 91, 82, 61}, 61);
    String ON_REWARDED_VIDEO_AD_PLAY_START = FlowerStringDecoder.decode(new int[]{129, 128, 188, 139, 153, 143, 156, 138, 139, 138, 184, 135, 138, 139, 129, 175, 138, 190, 130, 143, 151, 189, 154, 143, 156, 154, 238}, 238);
    String ON_REWARDED_VIDEO_AD_PLAY_FAIL = FlowerStringDecoder.decode(new int[]{38, 39, 27, 44, 62, 40, 59, 45, 44, 45, 31, 32, 45, 44, 38, 8, 45, 25, 37, 40, 48, 15, 40, 32, 37, 73}, 73);
    String ON_REWARDED_VIDEO_AD_PLAY_CLOSED = FlowerStringDecoder.decode(new int[]{123, 122, 70, 113, 99, 117, 102, 112, 113, 112, 66, 125, 112, 113, 123, 85, 112, 68, 120, 117, 109, 87, 120, 123, 103, 113, 112, 20}, 20);
    String ON_REWARDED_VIDEO_AD_PLAY_CLICKED = FlowerStringDecoder.decode(new int[]{113, 112, 76, 123, 105, 127, 108, 122, 123, 122, 72, 119, 122, 123, 113, 95, 122, 78, 114, 127, 103, 93, 114, 119, 125, 117, 123, 122, 30}, 30);
    String ON_REWARDED_VIDEO_AD_LOADED = FlowerStringDecoder.decode(new int[]{229, 228, 216, 239, 253, 235, 248, 238, 239, 238, 220, 227, 238, 239, 229, 203, 238, 198, 229, 235, 238, 239, 238, 138}, 138);
    String ON_REWARDED_VIDEO_AD_LOAD_FAILED = FlowerStringDecoder.decode(new int[]{100, 101, 89, 110, 124, 106, 121, 111, 110, 111, 93, 98, 111, 110, 100, 74, 111, 71, 100, 106, 111, 77, 106, 98, 103, 110, 111, 11}, 11);
    String ON_REWARD = FlowerStringDecoder.decode(new int[]{71, 70, 122, 77, 95, 73, 90, 76, 40}, 40);
    String ON_INTERSTITIAL_AD_SHOW = FlowerStringDecoder.decode(new int[]{14, 15, 40, 15, 21, 4, 19, 18, 21, 8, 21, 8, 0, 13, 32, 5, 50, 9, 14, 22, 97}, 97);
    String ON_INTERSTITIAL_AD_CLOSE = FlowerStringDecoder.decode(new int[]{19, 18, 53, 18, 8, 25, 14, 15, 8, 21, 8, 21, 29, 16, 61, 24, 63, 16, 19, 15, 25, 124}, 124);
    String ON_INTERSTITIAL_AD_CLICK = FlowerStringDecoder.decode(new int[]{11, 10, 45, 10, 16, 1, 22, 23, 16, 13, 16, 13, 5, 8, 37, 0, 39, 8, 13, 7, 15, 100}, 100);
    String ON_INTERSTITIAL_AD_LOADED = FlowerStringDecoder.decode(new int[]{94, 95, 120, 95, 69, 84, 67, 66, 69, 88, 69, 88, 80, 93, 112, 85, 125, 94, 80, 85, 84, 85, 49}, 49);
    String ON_INTERSTITIAL_AD_LOAD_FAILED = FlowerStringDecoder.decode(new int[]{132, 133, 162, 133, 159, 142, 153, 152, 159, 130, 159, 130, 138, 135, 170, 143, 167, 132, 138, 143, 173, 138, 130, 135, 142, 143, 235}, 235);
    String ON_INTERSTITIAL_AD_PLAY_FAIL = FlowerStringDecoder.decode(new int[]{230, 231, 192, 231, 253, 236, 251, 250, 253, 224, 253, 224, 232, 229, 200, 237, 217, 229, 232, 240, 207, 232, 224, 229, 137}, 137);
    String ON_AD_IMPRESS = FlowerStringDecoder.decode(new int[]{18, 19, 60, 25, 52, 16, 13, 15, 24, 14, 14, 125}, 125);
    String ON_AD_CLICK = FlowerStringDecoder.decode(new int[]{211, 210, 253, 216, 255, 208, 213, 223, 215, 188}, 188);
    /**
     * ON_AD_LOADED and ON_AD_LOAD_FAILED on the next line share the key 71 and their first eight
     * array entries, then continue differently. They remain two independent decode calls, and
     * their results are stored separately.
     */
    String ON_AD_LOADED = FlowerStringDecoder.decode(new int[]{40, 41, 6, 35, 11, 40, 38, 35, 34, 35, 71}, 71);
    String ON_AD_LOAD_FAILED = FlowerStringDecoder.decode(new int[]{40, 41, 6, 35, 11, 40, 38, 35, 1, 38, 46, 43, 34, 35, 71}, 71);
    String APP_OPEN_AD_TIMEOUT_LOG = FlowerStringDecoder.decode(new int[]{164, 181, 181, 170, 181, 160, 171, 229, 164, 161, 229, 177, 172, 168, 160, 170, 176, 177, 255, 229, 224, 182, 254, 197}, 197);
    String ON_APP_OPEN_AD_TIMEOUT = FlowerStringDecoder.decode(new int[]{220, 221, 242, 195, 195, 252, 195, 214, 221, 242, 215, 231, 218, 222, 214, 220, 198, 199, 179}, 179);
    String APP_OPEN_AD_SHOW_LOG = FlowerStringDecoder.decode(new int[]{165, 180, 180, 171, 180, 161, 170, 228, 165, 160, 228, 183, 172, 171, 179, 254, 228, 225, 183, 255, 196}, 196);
    String ON_APP_OPEN_AD_SHOW = FlowerStringDecoder.decode(new int[]{3, 2, 45, 28, 28, 35, 28, 9, 2, 45, 8, 63, 4, 3, 27, 108}, 108);
    String APP_OPEN_AD_CLOSE_LOG = FlowerStringDecoder.decode(new int[]{248, 233, 233, 246, 233, 252, 247, 185, 248, 253, 185, 250, 245, 246, 234, 252, 163, 185, 188, 234, 162, 153}, 153);
    String ON_APP_OPEN_AD_CLOSE = FlowerStringDecoder.decode(new int[]{2, 3, 44, 29, 29, 34, 29, 8, 3, 44, 9, 46, 1, 2, 30, 8, 109}, 109);
    String APP_OPEN_AD_CLICK_LOG = FlowerStringDecoder.decode(new int[]{102, 119, 119, 104, 119, 98, 105, 39, 102, 99, 39, 100, 107, 110, 100, 108, 61, 39, 34, 116, 60, 7}, 7);
    String ON_APP_OPEN_AD_CLICK = FlowerStringDecoder.decode(new int[]{217, 216, 247, 198, 198, 249, 198, 211, 216, 247, 210, 245, 218, 223, 213, 221, 182}, 182);
    String ON_APP_OPEN_AD_LOADED = FlowerStringDecoder.decode(new int[]{37, 36, 11, 58, 58, 5, 58, 47, 36, 11, 46, 6, 37, 43, 46, 47, 46, 74}, 74);
    String ON_APP_OPEN_AD_LOAD_FAILED = FlowerStringDecoder.decode(new int[]{122, 123, 84, 101, 101, 90, 101, 112, 123, 84, 113, 89, 122, 116, 113, 83, 116, 124, 121, 112, 113, 21}, 21);
    String SET_ATTRIBUTION_INFO = FlowerStringDecoder.decode(new int[]{148, 130, 147, 166, 147, 147, 149, 142, 133, 146, 147, 142, 136, 137, 174, 137, 129, 136, 231}, 231);
    String GET_PURCHASE_ITEMS = FlowerStringDecoder.decode(new int[]{59, 57, 40, 12, 41, 46, 63, 52, 61, 47, 57, 21, 40, 57, 49, 47, 92}, 92);
    String GET_ONE_TIME_ITEMS = FlowerStringDecoder.decode(new int[]{237, 239, 254, 197, 228, 239, 222, 227, 231, 239, 195, 254, 239, 231, 249, 138}, 138);
    String GET_SUBSCRIPTION_ITEMS = FlowerStringDecoder.decode(new int[]{156, 158, 143, 168, 142, 153, 136, 152, 137, 146, 139, 143, 146, 148, 149, 178, 143, 158, 150, 136, 251}, 251);
    String ON_TRANSACTION_STATUS = FlowerStringDecoder.decode(new int[]{127, 126, 68, 98, 113, 126, 99, 113, 115, 100, 121, 127, 126, 67, 100, 113, 100, 101, 99, 16}, 16);
    String ONLINE_CONFIG_COMPLETE = FlowerStringDecoder.decode(new int[]{192, 193, 195, 198, 193, 202, 236, 192, 193, 201, 198, 200, 236, 192, 194, 223, 195, 202, 219, 202, 175}, 175);
    String INIT_SUCCESS = FlowerStringDecoder.decode(new int[]{59, 60, 59, 38, 114, 33, 39, 49, 49, 55, 33, 33, 82}, 82);
    String IS_SUCCESS = FlowerStringDecoder.decode(new int[]{5, 31, 63, 25, 15, 15, 9, 31, 31, 108}, 108);
    String MSG = FlowerStringDecoder.decode(new int[]{48, 46, 58, 93}, 93);
    String SDK_INIT_SUCCESS = FlowerStringDecoder.decode(new int[]{195, 212, 219, 249, 222, 217, 196, 227, 197, 211, 211, 213, 195, 195, 176}, 176);
    String ON_APP_JUMP_CALLBACK = FlowerStringDecoder.decode(new int[]{69, 68, 107, 90, 90, 96, 95, 71, 90, 105, 75, 70, 70, 72, 75, 73, 65, 42}, 42);
    String ON_PAUSE = FlowerStringDecoder.decode(new int[]{177, 176, 142, 191, 171, 173, 187, 222}, 222);
    String ON_RESUME = FlowerStringDecoder.decode(new int[]{248, 249, 197, 242, 228, 226, 250, 242, 151}, 151);
    String EVENT_NAME = FlowerStringDecoder.decode(new int[]{0, 19, 0, 11, 17, 43, 4, 8, 0, -155}, 101);
    String PARAMS = FlowerStringDecoder.decode(new int[]{153, 136, 155, 136, 132, 154, 233}, 233);
    String EVENT_TAG = FlowerStringDecoder.decode(new int[]{50, 33, 50, 57, 35, 3, 54, 48, 87}, 87);
    String LOGS = FlowerStringDecoder.decode(new int[]{59, 56, 48, 36, 87}, 87);
    /**
     * The missing space before the equals sign on this and later lines is only formatting. These
     * fields are declared and initialized exactly like the rest.
     */
    String PARTNER_PARAMETER= FlowerStringDecoder.decode(new int[]{136, 153, 138, 140, 150, 157, 138, 168, 153, 138, 153, 149, 157, 140, 157, 138, 248}, 248);
    String CALLBACK_PARAMETER= FlowerStringDecoder.decode(new int[]{29, 31, 18, 18, 28, 31, 29, 21, 46, 31, 12, 31, 19, 27, 10, 27, 12, 126}, 126);
    String REVENUE= FlowerStringDecoder.decode(new int[]{71, 80, 67, 80, 91, 64, 80, 53}, 53);
    String CALLBACK_ID= FlowerStringDecoder.decode(new int[]{188, 190, 179, 179, 189, 190, 188, 180, 150, 187, 223}, 223);
    String ORDER_ID= FlowerStringDecoder.decode(new int[]{116, 105, 127, 126, 105, 82, 127, 27}, 27);
    String PRODUCT_ID= FlowerStringDecoder.decode(new int[]{169, 171, 182, 189, 172, 186, 173, 144, 189, 217}, 217);
    String PURCHASE_TOKEN= FlowerStringDecoder.decode(new int[]{99, 102, 97, 112, 123, 114, 96, 118, 71, 124, 120, 118, 125, 19}, 19);
    String JSON_EMPTY= FlowerStringDecoder.decode(new int[]{230, 224, 157}, 157);
    String ON_SHOW_PRIVACY_OPTIONS_FORM= FlowerStringDecoder.decode(new int[]{90, 91, 102, 93, 90, 66, 101, 71, 92, 67, 84, 86, 76, 122, 69, 65, 92, 90, 91, 70, 115, 90, 71, 88, 53}, 53);
    String SHOW_PRIVACY_OPTIONS_FORM_SUCCESS= FlowerStringDecoder.decode(new int[]{155, 128, 135, 159, 184, 154, 129, 158, 137, 139, 145, 167, 152, 156, 129, 135, 134, 155, 174, 135, 154, 133, 200, 197, 200, 155, 157, 139, 139, 141, 155, 155, 232}, 232);
    String SHOW_PRIVACY_OPTIONS_FORM_FAILED= FlowerStringDecoder.decode(new int[]{175, 180, 179, 171, 140, 174, 181, 170, 189, 191, 165, 147, 172, 168, 181, 179, 178, 175, 154, 179, 174, 177, 252, 241, 252, 186, 189, 181, 176, 185, 184, 220}, 220);
    String SUCCESS= FlowerStringDecoder.decode(new int[]{27, 29, 11, 11, 13, 27, 27, 104}, 104);
    String CODE= FlowerStringDecoder.decode(new int[]{238, 226, 233, 232, 141}, 141);
    String AUTO_LOGIN_SUCCESS= FlowerStringDecoder.decode(new int[]{207, 219, 218, 193, 226, 193, 201, 199, 192, 253, 219, 205, 205, 203, 221, 221, 174}, 174);
    String AUTO_LOGIN_FAIL= FlowerStringDecoder.decode(new int[]{234, 254, 255, 228, 199, 228, 236, 226, 229, 205, 234, 226, 231, 139}, 139);
    String CHECK_LOGIN_SUCCESS= FlowerStringDecoder.decode(new int[]{190, 181, 184, 190, 182, 145, 178, 186, 180, 179, 142, 168, 190, 190, 184, 174, 174, 221}, 221);
    String CHECK_LOGIN_FAIL= FlowerStringDecoder.decode(new int[]{22, 29, 16, 22, 30, 57, 26, 18, 28, 27, 51, 20, 28, 25, 117}, 117);
    String LOGIN_WITH_TYPE_ASYNC_SUCCESS= FlowerStringDecoder.decode(new int[]{220, 223, 215, 217, 222, 231, 217, 196, 216, 228, 201, 192, 213, 241, 195, 201, 222, 211, 227, 197, 211, 211, 213, 195, 195, 176}, 176);
    String LOGIN_WITH_TYPE_ASYNC_FAIL= FlowerStringDecoder.decode(new int[]{49, 50, 58, 52, 51, 10, 52, 41, 53, 9, 36, 45, 56, 28, 46, 36, 51, 62, 27, 60, 52, 49, 93}, 93);
    String BIND_WITH_TYPE_ASYNC_SUCCESS= FlowerStringDecoder.decode(new int[]{229, 238, 233, 227, 208, 238, 243, 239, 211, 254, 247, 226, 198, 244, 254, 233, 228, 212, 242, 228, 228, 226, 244, 244, 135}, 135);
    String BIND_WITH_TYPE_ASYNC_FAIL= FlowerStringDecoder.decode(new int[]{202, 193, 198, 204, 255, 193, 220, 192, 252, 209, 216, 205, 233, 219, 209, 198, 203, 238, 201, 193, 196, 168}, 168);
    String UNBIND_WITH_TYPE_ASYNC_SUCCESS= FlowerStringDecoder.decode(new int[]{235, 240, 252, 247, 240, 250, 201, 247, 234, 246, 202, 231, 238, 251, 223, 237, 231, 240, 253, 205, 235, 253, 253, 251, 237, 237, 158}, 158);
    String UNBIND_WITH_TYPE_ASYNC_FAIL= FlowerStringDecoder.decode(new int[]{78, 85, 89, 82, 85, 95, 108, 82, 79, 83, 111, 66, 75, 94, 122, 72, 66, 85, 88, 125, 90, 82, 87, 59}, 59);
    String GET_USER_INFO_ASYNC_SUCCESS= FlowerStringDecoder.decode(new int[]{229, 231, 246, 215, 241, 231, 240, 203, 236, 228, 237, 195, 241, 251, 236, 225, 209, 247, 225, 225, 231, 241, 241, 130}, 130);
    String GET_USER_INFO_ASYNC_FAIL= FlowerStringDecoder.decode(new int[]{159, 157, 140, 173, 139, 157, 138, 177, 150, 158, 151, 185, 139, 129, 150, 155, 190, 153, 145, 148, 248}, 248);
    String GET_BIND_TRANSFER_CODE_SUCCESS= FlowerStringDecoder.decode(new int[]{124, 126, 111, 89, 114, 117, 127, 79, 105, 122, 117, 104, 125, 126, 105, 88, 116, 127, 126, 72, 110, 120, 120, 126, 104, 104, 27}, 27);
    String GET_BIND_TRANSFER_CODE_FAIL= FlowerStringDecoder.decode(new int[]{143, 141, 156, 170, 129, 134, 140, 188, 154, 137, 134, 155, 142, 141, 154, 171, 135, 140, 141, 174, 137, 129, 132, 232}, 232);
    String GENERATE_TRANSFER_CODE_SUCCESS= FlowerStringDecoder.decode(new int[]{73, 75, 64, 75, 92, 79, 90, 75, 122, 92, 79, 64, 93, 72, 75, 92, 109, 65, 74, 75, 125, 91, 77, 77, 75, 93, 93, 46}, 46);
    String GENERATE_TRANSFER_CODE_FAIL= FlowerStringDecoder.decode(new int[]{196, 198, 205, 198, 209, 194, 215, 198, 247, 209, 194, 205, 208, 197, 198, 209, 224, 204, 199, 198, 229, 194, 202, 207, 163}, 163);
    String BIND_TRANSFER_CODE_SUCCESS= FlowerStringDecoder.decode(new int[]{149, 158, 153, 147, 163, 133, 150, 153, 132, 145, 146, 133, 180, 152, 147, 146, 164, 130, 148, 148, 146, 132, 132, 247}, 247);
    String BIND_TRANSFER_CODE_FAIL= FlowerStringDecoder.decode(new int[]{192, 203, 204, 198, 246, 208, 195, 204, 209, 196, 199, 208, 225, 205, 198, 199, 228, 195, 203, 206, 162}, 162);
    String BIND_TRANSFER_CODE_AND_RE_LOGIN_SUCCESS= FlowerStringDecoder.decode(new int[]{147, 152, 159, 149, 165, 131, 144, 159, 130, 151, 148, 131, 178, 158, 149, 148, 176, 159, 149, 163, 148, 189, 158, 150, 152, 159, 162, 132, 146, 146, 148, 130, 130, 241}, 241);
    String BIND_TRANSFER_CODE_AND_RE_LOGIN_FAIL= FlowerStringDecoder.decode(new int[]{169, 162, 165, 175, 159, 185, 170, 165, 184, 173, 174, 185, 136, 164, 175, 174, 138, 165, 175, 153, 174, 135, 164, 172, 162, 165, 141, 170, 162, 167, 203}, 203);
    String GET_SHOP_ITEMS_ASYNC_SUCCESS= FlowerStringDecoder.decode(new int[]{166, 164, 181, 146, 169, 174, 177, 136, 181, 164, 172, 178, 128, 178, 184, 175, 162, 146, 180, 162, 162, 164, 178, 178, 193}, 193);
    String GET_SHOP_ITEMS_ASYNC_FAIL= FlowerStringDecoder.decode(new int[]{87, 85, 68, 99, 88, 95, 64, 121, 68, 85, 93, 67, 113, 67, 73, 94, 83, 118, 81, 89, 92, 48}, 48);
    String START_PAYMENT_SUCCESS= FlowerStringDecoder.decode(new int[]{116, 115, 102, 117, 115, 87, 102, 126, 106, 98, 105, 115, 84, 114, 100, 100, 98, 116, 116, 7}, 7);
    String START_PAYMENT_FAIL= FlowerStringDecoder.decode(new int[]{45, 42, 63, 44, 42, 14, 63, 39, 51, 59, 48, 42, 24, 63, 55, 50, 94}, 94);
    String ONE_STEP_PAY_SUCCESS= FlowerStringDecoder.decode(new int[]{224, 225, 234, 220, 251, 234, 255, 223, 238, 246, 220, 250, 236, 236, 234, 252, 252, 143}, 143);
    String ONE_STEP_PAY_FAIL= FlowerStringDecoder.decode(new int[]{174, 175, 164, 146, 181, 164, 177, 145, 160, 184, 135, 160, 168, 173, 193}, 193);
    String QUERY_SUBSCRIPTION_ASYNC_SUCCESS= FlowerStringDecoder.decode(new int[]{109, 105, 121, 110, 101, 79, 105, 126, 111, 127, 110, 117, 108, 104, 117, 115, 114, 93, 111, 101, 114, 127, 79, 105, 127, 127, 121, 111, 111, 28}, 28);
    String QUERY_SUBSCRIPTION_ASYNC_FAIL= FlowerStringDecoder.decode(new int[]{220, 216, 200, 223, 212, 254, 216, 207, 222, 206, 223, 196, 221, 217, 196, 194, 195, 236, 222, 212, 195, 206, 235, 204, 196, 193, 173}, 173);
    String QUERY_ONE_TIME_ITEM_ASYNC_SUCCESS= FlowerStringDecoder.decode(new int[]{241, 245, 229, 242, 249, 207, 238, 229, 212, 233, 237, 229, 201, 244, 229, 237, 193, 243, 249, 238, 227, 211, 245, 227, 227, 229, 243, 243, 128}, 128);
    String QUERY_ONE_TIME_ITEM_ASYNC_FAIL= FlowerStringDecoder.decode(new int[]{15, 11, 27, 12, 7, 49, 16, 27, 42, 23, 19, 27, 55, 10, 27, 19, 63, 13, 7, 16, 29, 56, 31, 23, 18, 126}, 126);
    String SHARE_FACEBOOK_ASYNC_LOG= FlowerStringDecoder.decode(new int[]{163, 164, 190, 165, 234, 185, 162, 171, 184, 175, 140, 171, 169, 175, 168, 165, 165, 161, 139, 185, 179, 164, 169, 234, 191, 184, 166, 240, 239, 185, 234, 163, 167, 171, 173, 175, 134, 175, 164, 173, 190, 162, 240, 239, 174, 202}, 202);
    String SHARE_FACEBOOK_ASYNC_SUCCESS= FlowerStringDecoder.decode(new int[]{225, 250, 243, 224, 247, 212, 243, 241, 247, 240, 253, 253, 249, 211, 225, 235, 252, 241, 193, 231, 241, 241, 247, 225, 225, 146}, 146);
    String SHARE_FACEBOOK_ASYNC_FAIL= FlowerStringDecoder.decode(new int[]{136, 147, 154, 137, 158, 189, 154, 152, 158, 153, 148, 148, 144, 186, 136, 130, 149, 152, 189, 154, 146, 151, 251}, 251);
    String SHARE_FACEBOOK_ASYNC_FINISH= FlowerStringDecoder.decode(new int[]{168, 179, 186, 169, 190, 157, 186, 184, 190, 185, 180, 180, 176, 154, 168, 162, 181, 184, 251, 189, 178, 181, 178, 168, 179, 219}, 219);
    String SHOW_APP_OPEN_WITH_TIMEOUT_LOG = FlowerStringDecoder.decode(new int[]{140, 138, 129, 216, 139, 144, 151, 143, 216, 153, 136, 136, 151, 136, 157, 150, 216, 153, 156, 216, 143, 145, 140, 144, 216, 140, 145, 149, 157, 151, 141, 140, 216, 221, 158, 195, 248}, 248);
    String ADAPTER_INTERFACE_IS_NULL= FlowerStringDecoder.decode(new int[]{110, 107, 110, 127, 123, 106, 125, 70, 97, 123, 106, 125, 105, 110, 108, 106, 47, 102, 124, 47, 97, 122, 99, 99, 15}, 15);
    String ON_SIGN_OUT_SUCCESS = FlowerStringDecoder.decode(new int[]{20, 21, 40, 18, 28, 21, 52, 14, 15, 40, 14, 24, 24, 30, 8, 8, 123}, 123);
    String ON_SIGN_OUT_FAILED = FlowerStringDecoder.decode(new int[]{106, 107, 86, 108, 98, 107, 74, 112, 113, 67, 100, 108, 105, 96, 97, 5}, 5);
    String MESSAGE= FlowerStringDecoder.decode(new int[]{3, 11, 29, 29, 15, 9, 11, 110}, 110);
    String FLOWER_THIRD_UPLOAD_LOGGER_LOG_TAG = FlowerStringDecoder.decode(new int[]{233, 195, 192, 216, 202, 221, 251, 199, 198, 221, 203, 250, 223, 195, 192, 206, 203, 227, 192, 200, 200, 202, 221, 175}, 175);
    String INIT_FACEBOOK_THIRD_UPLOAD_LOGGER_WITH_PRO_ID = FlowerStringDecoder.decode(new int[]{12, 69, 66, 69, 88, 12, 106, 77, 79, 73, 78, 67, 67, 71, 120, 68, 69, 94, 72, 121, 92, 64, 67, 77, 72, 96, 67, 75, 75, 73, 94, 12, 91, 69, 88, 68, 12, 92, 94, 67, 101, 72, 12, 44}, 44);
    String INIT_FACEBOOK_THIRD_UPLOAD_LOGGER = FlowerStringDecoder.decode(new int[]{189, 244, 243, 244, 233, 189, 219, 252, 254, 248, 255, 242, 242, 246, 201, 245, 244, 239, 249, 200, 237, 241, 242, 252, 249, 209, 242, 250, 250, 248, 239, 157}, 157);
    String PRODUCT= FlowerStringDecoder.decode(new int[]{62, 60, 33, 42, 59, 45, 58, 78}, 78);
    /**
     * The shortest array in the table, with two entries ending in its key, 234. The call is
     * otherwise the same as every other field's.
     */
    String ONE= FlowerStringDecoder.decode(new int[]{219, 234}, 234);
    String INTERSTITIAL= FlowerStringDecoder.decode(new int[]{93, 90, 64, 81, 70, 71, 64, 93, 64, 93, 85, 88, 52}, 52);
    String REWARDED_VIDEO= FlowerStringDecoder.decode(new int[]{255, 232, 250, 236, 255, 233, 232, 233, 210, 251, 228, 233, 232, 226, 141}, 141);
    String FACEBOOK_HAS_LOGIN_CONTINUE = FlowerStringDecoder.decode(new int[]{35, 36, 38, 32, 39, 42, 42, 46, 101, 45, 36, 54, 101, 41, 42, 34, 44, 43, 101, 36, 43, 33, 101, 38, 42, 43, 49, 44, 43, 48, 32, 69}, 69);
    String FACEBOOK_NOT_LOGIN_READY_TO_LOGIN = FlowerStringDecoder.decode(new int[]{162, 165, 167, 161, 166, 171, 171, 175, 228, 172, 165, 183, 228, 170, 171, 176, 228, 168, 171, 163, 173, 170, 228, 165, 170, 160, 228, 182, 161, 165, 160, 189, 228, 176, 171, 228, 168, 171, 163, 173, 170, 196}, 196);
    String LOGIN_FACEBOOK_SUCCESS = FlowerStringDecoder.decode(new int[]{74, 73, 65, 79, 72, 6, 64, 71, 69, 67, 68, 73, 73, 77, 6, 85, 83, 69, 69, 67, 85, 85, 6, 38}, 38);
    String LOGIN_FACEBOOK_CANCEL = FlowerStringDecoder.decode(new int[]{174, 173, 165, 171, 172, 226, 164, 163, 161, 167, 160, 173, 173, 169, 226, 164, 163, 171, 174, 226, 173, 172, 129, 163, 172, 161, 167, 174, 194}, 194);
    String LOGIN_FACEBOOK_ERROR = FlowerStringDecoder.decode(new int[]{127, 124, 116, 122, 125, 51, 117, 114, 112, 118, 113, 124, 124, 120, 51, 117, 114, 122, 127, 51, 124, 125, 86, 97, 97, 124, 97, 19}, 19);
    String FACEBOOK_LOGIN_USER_CANCEL = FlowerStringDecoder.decode(new int[]{183, 176, 178, 180, 179, 190, 190, 186, 241, 189, 190, 182, 184, 191, 241, 166, 184, 165, 185, 241, 164, 162, 180, 163, 241, 178, 176, 191, 178, 180, 189, 209}, 209);
    String FACEBOOK_LOGIN_EXCEPTION = FlowerStringDecoder.decode(new int[]{26, 29, 31, 25, 30, 19, 19, 23, 92, 16, 19, 27, 21, 18, 92, 11, 21, 8, 20, 92, 25, 4, 31, 25, 12, 8, 21, 19, 18, 92, 124}, 124);
    String FACEBOOK_PERMISSIONS = FlowerStringDecoder.decode(new int[]{250, 255, 232, 230, 227, 233, 213, 250, 248, 229, 236, 227, 230, 239, 138}, 138);
    String ACCESS_TOKEN = FlowerStringDecoder.decode(new int[]{87, 85, 85, 83, 69, 69, 98, 89, 93, 83, 88, 54}, 54);
    String FLOWER_UP_FACEBOOK = FlowerStringDecoder.decode(new int[]{14, 36, 39, 63, 45, 58, 29, 24, 14, 41, 43, 45, 42, 39, 39, 35, 72}, 72);
    String GET_FACEBOOK_RETURN = FlowerStringDecoder.decode(new int[]{192, 194, 211, 135, 193, 198, 196, 194, 197, 200, 200, 204, 135, 213, 194, 211, 210, 213, 201, 135, 130, 195, 135, 138, 135, 130, 195, 167}, 167);
    String OPEN_FACEBOOK_LOGIN_EXCEPTION = FlowerStringDecoder.decode(new int[]{235, 244, 225, 234, 164, 226, 229, 231, 225, 230, 235, 235, 239, 164, 232, 235, 227, 237, 234, 164, 231, 229, 240, 231, 236, 164, 241, 234, 239, 234, 235, 243, 234, 164, 225, 252, 231, 225, 244, 240, 237, 235, 234, 132}, 132);
    String FLOWER_SDK_FACEBOOK_SHARE_ACTIVITY_ON_CREATE = FlowerStringDecoder.decode(new int[]{146, 184, 187, 163, 177, 166, 135, 144, 159, 146, 181, 183, 177, 182, 187, 187, 191, 135, 188, 181, 166, 177, 149, 183, 160, 189, 162, 189, 160, 173, 244, 187, 186, 244, 151, 166, 177, 181, 160, 177, 212}, 212);
    String DEFAULT_POST_ID= FlowerStringDecoder.decode(new int[]{199, 219, 234}, 234);
    String SHARE_FACEBOOK_SUCCESS= FlowerStringDecoder.decode(new int[]{168, 179, 186, 169, 190, 251, 189, 186, 184, 190, 185, 180, 180, 176, 251, 168, 174, 184, 184, 190, 168, 168, 251, 219}, 219);
    String SHARE_FACEBOOK_FAIL_ON_CANCEL = FlowerStringDecoder.decode(new int[]{253, 230, 239, 252, 235, 174, 232, 239, 237, 235, 236, 225, 225, 229, 174, 232, 239, 231, 226, 174, 225, 224, 205, 239, 224, 237, 235, 226, 142}, 142);
    String FACEBOOK_SHARE_WITH_USER_CANCEL = FlowerStringDecoder.decode(new int[]{191, 184, 186, 188, 187, 182, 182, 178, 249, 170, 177, 184, 171, 188, 249, 174, 176, 173, 177, 249, 172, 170, 188, 171, 249, 186, 184, 183, 186, 188, 181, 217}, 217);
    String SHARE_FACEBOOK_FAIL_ON_ERROR = FlowerStringDecoder.decode(new int[]{102, 125, 116, 103, 112, 53, 115, 116, 118, 112, 119, 122, 122, 126, 53, 115, 116, 124, 121, 53, 122, 123, 80, 103, 103, 122, 103, 53, 21}, 21);
    String FACEBOOK_SHARE_WITH_ERROR = FlowerStringDecoder.decode(new int[]{234, 237, 239, 233, 238, 227, 227, 231, 172, 255, 228, 237, 254, 233, 172, 251, 229, 248, 228, 172, 233, 254, 254, 227, 254, 172, 140}, 140);
    String FLOWER_SDK_FACEBOOK_SHARE_ACTIVITY_ON_START= FlowerStringDecoder.decode(new int[]{67, 105, 106, 114, 96, 119, 86, 65, 78, 67, 100, 102, 96, 103, 106, 106, 110, 86, 109, 100, 119, 96, 68, 102, 113, 108, 115, 108, 113, 124, 37, 106, 107, 37, 118, 113, 100, 119, 113, 5}, 5);
    String HAS_SHARE_IS_TRUE= FlowerStringDecoder.decode(new int[]{86, 95, 77, 109, 86, 95, 76, 91, 30, 87, 77, 30, 74, 76, 75, 91, 62}, 62);
    /**
     * URL here and url further down are distinct identifiers because Java names are
     * case-sensitive. They use different arrays and keys (235 and 126), so they are separate
     * values; IMAGE and image follow the same rule.
     */
    String URL= FlowerStringDecoder.decode(new int[]{158, 153, 135, 235}, 235);
    String READY_TO_SHARE_URL= FlowerStringDecoder.decode(new int[]{179, 164, 160, 165, 184, 225, 181, 174, 225, 178, 169, 160, 179, 164, 225, 180, 179, 173, 225, 193}, 193);
    String IMAGE= FlowerStringDecoder.decode(new int[]{100, 96, 108, 106, 104, 13}, 13);
    String READY_TO_SHARE_IMAGE= FlowerStringDecoder.decode(new int[]{215, 192, 196, 193, 220, 133, 209, 202, 133, 214, 205, 196, 215, 192, 133, 204, 200, 196, 194, 192, 165}, 165);
    String GET_FACEBOOK_RETURN_1= FlowerStringDecoder.decode(new int[]{228, 230, 247, 163, 229, 226, 224, 230, 225, 236, 236, 232, 163, 241, 230, 247, 246, 241, 237, 131}, 131);
    String FLOWER_SDK_FACEBOOK_SHARE_ACTIVITY_FINISH = FlowerStringDecoder.decode(new int[]{234, 192, 195, 219, 201, 222, 255, 232, 231, 234, 205, 207, 201, 206, 195, 195, 199, 255, 196, 205, 222, 201, 237, 207, 216, 197, 218, 197, 216, 213, 140, 202, 197, 194, 197, 223, 196, 172}, 172);
    String LOG_TAG_2 = FlowerStringDecoder.decode(new int[]{208, 250, 249, 225, 243, 228, 195, 198, 208, 247, 245, 243, 244, 249, 249, 253, 150}, 150);
    String init_facebook_share_impl= FlowerStringDecoder.decode(new int[]{254, 249, 254, 227, 183, 209, 246, 244, 242, 245, 248, 248, 252, 196, 255, 246, 229, 242, 222, 250, 231, 251, 151}, 151);
    String ready_to_share_facebook= FlowerStringDecoder.decode(new int[]{64, 87, 83, 86, 75, 18, 70, 93, 18, 65, 90, 83, 64, 87, 18, 69, 91, 70, 90, 18, 84, 83, 81, 87, 80, 93, 93, 89, 50}, 50);
    String open_facebook_share_exception = FlowerStringDecoder.decode(new int[]{55, 40, 61, 54, 120, 62, 57, 59, 61, 58, 55, 55, 51, 120, 43, 48, 57, 42, 61, 120, 59, 57, 44, 59, 48, 120, 45, 54, 51, 54, 55, 47, 54, 120, 61, 32, 59, 61, 40, 44, 49, 55, 54, 88}, 88);
    String url= FlowerStringDecoder.decode(new int[]{11, 12, 18, 126}, 126);
    String image= FlowerStringDecoder.decode(new int[]{182, 178, 190, 184, 186, 223}, 223);
    String FLOWER_LOG_TAG= FlowerStringDecoder.decode(new int[]{223, 245, 246, 238, 252, 235, 204, 233, 222, 246, 246, 254, 245, 252, 201, 245, 248, 224, 153}, 153);
    String CLIENT_ID= FlowerStringDecoder.decode(new int[]{102, 105, 108, 96, 107, 113, 5, 108, 97, 5, 37}, 37);
    String GOOGLE_PLAY_HAS_SIGNED_IN= FlowerStringDecoder.decode(new int[]{36, 44, 44, 36, 47, 38, 99, 51, 47, 34, 58, 99, 43, 34, 48, 99, 34, 47, 49, 38, 34, 39, 58, 99, 48, 42, 36, 45, 99, 42, 45, 67}, 67);
    String GOOGLE_PLAY_READY_TO_SIGN_IN= FlowerStringDecoder.decode(new int[]{124, 116, 116, 124, 119, 126, 59, 107, 119, 122, 98, 59, 105, 126, 122, 127, 98, 59, 111, 116, 59, 104, 114, 124, 117, 59, 114, 117, 27}, 27);
    String GOOGLE_SIGN_IN_SUCCESS= FlowerStringDecoder.decode(new int[]{187, 185, 168, 252, 187, 179, 179, 187, 176, 185, 252, 175, 181, 187, 178, 252, 181, 178, 252, 175, 169, 191, 191, 185, 175, 175, 220}, 220);
    String GOOGLE_SIGN_IN_FAIL= FlowerStringDecoder.decode(new int[]{30, 28, 13, 89, 30, 22, 22, 30, 21, 28, 89, 10, 16, 30, 23, 89, 16, 23, 89, 31, 24, 16, 21, 89, 121}, 121);
    String LOGIN_WITH_ERROR = FlowerStringDecoder.decode(new int[]{41, 33, 33, 41, 34, 43, 110, 62, 34, 47, 55, 110, 34, 33, 41, 39, 32, 110, 57, 39, 58, 38, 110, 43, 60, 60, 33, 60, 110, 78}, 78);
    String OPEN_LOGIN_EXCEPTION = FlowerStringDecoder.decode(new int[]{49, 46, 59, 48, 126, 50, 49, 57, 55, 48, 126, 61, 63, 42, 61, 54, 126, 43, 48, 53, 48, 49, 41, 48, 126, 59, 38, 61, 59, 46, 42, 55, 49, 48, 94}, 94);
    String READY_TO_CALL_LOGIN_WITH_ACTIVITY = FlowerStringDecoder.decode(new int[]{254, 233, 237, 232, 245, 172, 248, 227, 172, 239, 237, 224, 224, 172, 224, 227, 235, 229, 226, 219, 229, 248, 228, 205, 239, 248, 229, 250, 229, 248, 245, 140}, 140);
    String GOOGLE_PLAY_RETURN_FAIL = FlowerStringDecoder.decode(new int[]{242, 250, 250, 242, 249, 240, 181, 229, 249, 244, 236, 181, 231, 240, 225, 224, 231, 251, 181, 243, 244, 252, 249, 181, 149}, 149);
    String ID = FlowerStringDecoder.decode(new int[]{24, 21, 113}, 113);
    String ID_TOKEN = FlowerStringDecoder.decode(new int[]{86, 91, 107, 80, 84, 90, 81, 63}, 63);
    String AUTH_CODE = FlowerStringDecoder.decode(new int[]{82, 70, 71, 91, 112, 92, 87, 86, 51}, 51);
    String NICK_NAME = FlowerStringDecoder.decode(new int[]{100, 99, 105, 97, 68, 107, 103, 111, 10}, 10);
    String INTO_RESULT = FlowerStringDecoder.decode(new int[]{33, 38, 60, 39, 104, 58, 45, 59, 61, 36, 60, 104, 109, 44, 114, 109, 44, 72}, 72);
    String RESULT = FlowerStringDecoder.decode(new int[]{204, 219, 205, 203, 210, 202, 158, 155, 218, 132, 155, 205, 190}, 190);
    String GOOGLE_PLAY_LOGIN_FAIL = FlowerStringDecoder.decode(new int[]{229, 237, 237, 229, 238, 231, 162, 242, 238, 227, 251, 162, 238, 237, 229, 235, 236, 162, 228, 227, 235, 238, 162, 130}, 130);
    /**
     * The fields from here to the end follow the same pattern: each array ends in its own key,
     * here 17. Because interface fields are initialized in textual order, these run after every
     * field above has already been assigned.
     */
    String log_Double_s= FlowerStringDecoder.decode(new int[]{52, 98, 78, 52, 98, 17}, 17);
    String log_serverId= FlowerStringDecoder.decode(new int[]{121, 111, 120, 124, 111, 120, 67, 110, 10}, 10);
    String log_serverName= FlowerStringDecoder.decode(new int[]{114, 100, 115, 119, 100, 115, 79, 96, 108, 100, 1}, 1);
    String log_roleId= FlowerStringDecoder.decode(new int[]{31, 2, 1, 8, 36, 9, 109}, 109);
    String log_roleName= FlowerStringDecoder.decode(new int[]{111, 114, 113, 120, 83, 124, 112, 120, 29}, 29);
    String log_trackerToken= FlowerStringDecoder.decode(new int[]{173, 171, 184, 186, 178, 188, 171, 141, 182, 178, 188, 183, 217}, 217);
    String log_trackerName= FlowerStringDecoder.decode(new int[]{207, 201, 218, 216, 208, 222, 201, 245, 218, 214, 222, 187}, 187);
    String fb_i_r = FlowerStringDecoder.decode(new int[]{194, 198, 251, 205, 202, 215, 208, 197, 200, 200, 251, 214, 193, 194, 193, 214, 214, 193, 214, 164}, 164);
    String meta_i_r = FlowerStringDecoder.decode(new int[]{186, 178, 163, 182, 136, 190, 185, 164, 163, 182, 187, 187, 136, 165, 178, 177, 178, 165, 165, 178, 165, 215}, 215);
    String rf_c_n = FlowerStringDecoder.decode(new int[]{173, 175, 163, 190, 175, 167, 169, 160, 145, 169, 188, 161, 187, 190, 145, 160, 175, 163, 171, 206}, 206);
    String rf_a_n = FlowerStringDecoder.decode(new int[]{157, 159, 147, 142, 159, 151, 153, 144, 161, 144, 159, 147, 155, 254}, 254);
    String rf_p_p = FlowerStringDecoder.decode(new int[]{171, 174, 185, 183, 178, 168, 179, 190, 169, 132, 171, 183, 186, 175, 189, 180, 169, 182, 219}, 219);
    String rf_tag = FlowerStringDecoder.decode(new int[]{37, 15, 12, 20, 6, 17, 34, 23, 23, 17, 10, 1, 22, 23, 10, 12, 13, 42, 13, 5, 12, 99}, 99);
    String rf_error = FlowerStringDecoder.decode(new int[]{114, 118, 93, 122, 103, 96, 117, 120, 120, 70, 113, 114, 113, 102, 102, 113, 102, 52, 113, 102, 102, 123, 102, 20}, 20);
    String rf_null = FlowerStringDecoder.decode(new int[]{143, 152, 155, 152, 143, 143, 152, 143, 178, 159, 151, 152, 158, 137, 221, 148, 142, 221, 147, 136, 145, 145, 253}, 253);
    String ct_null = FlowerStringDecoder.decode(new int[]{90, 76, 74, 77, 86, 84, 124, 79, 92, 87, 77, 25, 80, 74, 25, 87, 76, 85, 85, 57}, 57);
    String ev_n = FlowerStringDecoder.decode(new int[]{245, 230, 245, 254, 228, 222, 241, 253, 245, 144}, 144);
    String ev_j = FlowerStringDecoder.decode(new int[]{188, 175, 188, 183, 173, 147, 170, 182, 183, 217}, 217);
    String ov_j = FlowerStringDecoder.decode(new int[]{126, 99, 120, 118, 120, 127, 91, 98, 126, 127, 17}, 17);
    /**
     * The last decoded field; its array ends in 139 and its key is 139. Its decode call is the
     * final step of the interface's initialization, and once it returns, every field in the table
     * holds its value.
     */
    String f_b_install = FlowerStringDecoder.decode(new int[]{237, 233, 194, 229, 248, 255, 234, 231, 231, 217, 238, 237, 238, 249, 249, 238, 249, 139}, 139);

}
