/*
 * Holds the shared string constants used across the SDK as fields of one interface. All but one
 * are built when the interface is first initialized, by passing an int array and an int to
 * FlowerStringDecoder.decode. The fields have no methods around them and no mutable state: every
 * value is fixed once initialization finishes and is read directly by other classes, either as
 * FlowerStrings.name or through classes that implement the interface. Because nearly every field
 * needs a runtime call, the first read of any decoded field makes the JVM run every initializer in
 * the order written.
 */
package com.almelia.base.util;

import com.almelia.base.FlowerStringDecoder;

/**
 * Every field here is implicitly public, static and final, so no caller can reassign one. Any
 * class that implements this interface can use the names unqualified. A field declared with the
 * same name in such a class hides the one here.
 */
public interface FlowerStrings {

    /**
     * This is the only field given as a plain literal, so it is a compile-time constant. The
     * compiler copies its value into each class that reads it. Reading it therefore never triggers
     * initialization of the interface, and a caller compiled against it keeps its copied value
     * until it is recompiled.
     */
    String purchases_updated_developer_error = "onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with release keys.";
    /**
     * From here on each value comes from a runtime call, so these fields are not compile-time
     * constants. The first access to any of them initializes the interface, which runs every
     * decode call below from top to bottom exactly once per class loader. The JVM's
     * class-initialization lock makes those values visible to all threads with no further
     * synchronization.
     */
    String flower_decrypt_key = FlowerStringDecoder.decode(new int[]{175, 137, 152, 189, 172, 137, 247, 253, 172, 253, 132, 189, 148, 137,
            186, 162, 171, 159, 243, 243, 206}, 206);
    /**
     * Each entry passes an int array and a separate int to decode, and in most entries that int
     * repeats the array's last element. If any one decode call throws during initialization, the
     * JVM reports ExceptionInInitializerError. Every later access to any field of this interface
     * then fails with NoClassDefFoundError, so a single failing entry makes all the decoded fields
     * unreachable.
     */
    String error_config = FlowerStringDecoder.decode(new int[]{2, 21, 21, 8, 21, 71, 4, 8, 9, 1, 14, 0, 103}, 103);
    /**
     * These values are not constant expressions. So they cannot serve as switch case labels or as
     * annotation element values, and code that branches on them has to compare with equals.
     */
    String resolve_error = FlowerStringDecoder.decode(new int[]{27, 23, 22, 30, 17, 31, 88, 10, 29, 11, 23, 20, 14, 29, 88, 29, 10, 10, 23,
            10, 120}, 120);
    String sdk_initing_skip = FlowerStringDecoder.decode(new int[]{219, 199, 202, 143, 220, 203, 196, 143, 198, 220, 143, 198, 193, 198, 219,
            198, 193, 200, 143, 206, 193, 203, 143, 220, 196, 198, 223, 175}, 175);
    String sdk_has_init_skip = FlowerStringDecoder.decode(new int[]{128, 156, 145, 212, 135, 144, 159, 212, 156, 149, 135, 212, 157, 154,
            157, 128, 212, 149, 154, 144, 212, 135, 159, 157, 132, 244}, 244);
    String check_walle_error = FlowerStringDecoder.decode(new int[]{170, 161, 172, 170, 162, 233, 190, 168, 165, 165, 172, 233, 172, 187,
            187, 166, 187, 201}, 201);
    String catch_unknown_exception = FlowerStringDecoder.decode(new int[]{124, 126, 107, 124, 119, 63, 106, 113, 116, 113, 112, 104, 113, 63,
            122, 103, 124, 122, 111, 107, 118, 112, 113, 31}, 31);
    String sdk_start_error = FlowerStringDecoder.decode(new int[]{247, 224, 239, 164, 247, 240, 229, 246, 240, 164, 243, 237, 240, 236, 164,
            225, 246, 246, 235, 246, 164, 132}, 132);
    String adapter_interface_init = FlowerStringDecoder.decode(new int[]{229, 242, 246, 243, 238, 183, 227, 248, 183, 254, 249, 254, 227,
            183, 227, 255, 242, 183, 246, 243, 246, 231, 227, 242, 229, 222, 249, 227, 242, 229, 241, 246, 244, 242,
            151}, 151);
    /**
     * This entry is short, but it still goes through the same decode call. Its cost is paid during
     * the one-time initialization together with all the others, whether or not any caller ever
     * reads it.
     */
    String adapter_interface_skip = FlowerStringDecoder.decode(new int[]{217, 193, 195, 218, 170}, 170);
    String ump_gather_success = FlowerStringDecoder.decode(new int[]{66, 90, 71, 23, 80, 86, 67, 95, 82, 69, 23, 68, 66, 84, 84, 82, 68, 68,
            55}, 55);
    String request_init_failed = FlowerStringDecoder.decode(new int[]{26, 13, 25, 29, 13, 27, 28, 72, 1, 6, 1, 28, 72, 14, 9, 1, 4, 13, 12,
            68, 72, 12, 13, 14, 9, 29, 4, 28, 72, 13, 13, 9, 104}, 104);
    String request_init_failure = FlowerStringDecoder.decode(new int[]{13, 26, 14, 10, 26, 12, 11, 95, 22, 17, 22, 11, 95, 16, 17, 57, 30,
            22, 19, 10, 13, 26, 127}, 127);
    String request_init_response = FlowerStringDecoder.decode(new int[]{78, 89, 77, 73, 89, 79, 72, 28, 85, 82, 85, 72, 28, 83, 82, 110, 89,
            79, 76, 83, 82, 79, 89, 60}, 60);
    String init_sdk = FlowerStringDecoder.decode(new int[]{128, 135, 128, 157, 186, 173, 162, 201, 196, 201, 233}, 233);
    String init_sdk_error = FlowerStringDecoder.decode(new int[]{235, 236, 235, 246, 209, 198, 201, 162, 175, 162, 231, 240, 240, 237, 240,
            130}, 130);
    String must_be_initialized_first = FlowerStringDecoder.decode(new int[]{63, 7, 1, 6, 82, 16, 23, 82, 27, 28, 27, 6, 27, 19, 30, 27, 8,
            23, 22, 82, 20, 27, 0, 1, 6, 114}, 114);
    String pay_success = FlowerStringDecoder.decode(new int[]{61, 44, 52, 18, 62, 56, 46, 46, 40, 62, 62, 77}, 77);
    String client_into_game = FlowerStringDecoder.decode(new int[]{162, 173, 168, 164, 175, 181, 190, 168, 175, 181, 174, 190, 166, 160, 172,
            164, 225}, 225);
    String ump_upload = FlowerStringDecoder.decode(new int[]{239, 247, 234, 197, 239, 234, 246, 245, 251, 254, 154}, 154);
    /**
     * The interface declares several separate fields whose names contain log_tag. Each holds its
     * own decoded value, and nothing here links one to another, so changing one leaves the others
     * unchanged.
     */
    String log_tag = FlowerStringDecoder.decode(new int[]{243, 217, 218, 194, 208, 199, 230, 241, 254, 181}, 181);
    String websettings_class = FlowerStringDecoder.decode(new int[]{15, 0, 10, 28, 1, 7, 10, 64, 25, 11, 12, 5, 7, 26, 64, 57, 11, 12, 61,
            11, 26, 26, 7, 0, 9, 29, 110}, 110);
    String get_default_user_agent_method = FlowerStringDecoder.decode(new int[]{153, 155, 138, 186, 155, 152, 159, 139, 146, 138, 171, 141,
            155, 140, 191, 153, 155, 144, 138, 254}, 254);
    String init_with_config_end = FlowerStringDecoder.decode(new int[]{173, 170, 173, 176, 147, 173, 176, 172, 135, 171, 170, 162, 173, 163,
            228, 161, 170, 160, 228, 165, 170, 160, 228, 179, 165, 173, 176, 228, 162, 171, 182, 228, 167, 165, 168,
            168, 166, 165, 167, 175, 196}, 196);
    String flower_google_review_interface_start_success = FlowerStringDecoder.decode(new int[]{80, 90, 89, 65, 83, 68, 113, 89, 89, 81, 90,
            83, 100, 83, 64, 95, 83, 65, 127, 88, 66, 83, 68, 80, 87, 85, 83, 22, 69, 66, 87, 68, 66, 22, 69, 67, 85,
            85, 83, 69, 69, 54}, 54);
    String ump_parameters = FlowerStringDecoder.decode(new int[]{212, 210, 175}, 175);
    String ump_debug_geography_disabled = FlowerStringDecoder.decode(new int[]{138, 146, 143, 128, 155, 154, 157, 138, 152, 128, 152, 154,
            144, 152, 141, 158, 143, 151, 134, 128, 155, 150, 140, 158, 157, 147, 154, 155, 223}, 223);
    String ump_debug_geography_eea = FlowerStringDecoder.decode(new int[]{199, 223, 194, 205, 214, 215, 208, 199, 213, 205, 213, 215, 221,
            213, 192, 211, 194, 218, 203, 205, 215, 215, 211, 146}, 146);
    String ump_debug_geography_not_eea = FlowerStringDecoder.decode(new int[]{30, 6, 27, 20, 15, 14, 9, 30, 12, 20, 12, 14, 4, 12, 25, 10,
            27, 3, 18, 20, 5, 4, 31, 20, 14, 14, 10, 75}, 75);
    String no_pop = FlowerStringDecoder.decode(new int[]{57, 56, 39, 56, 39, 87}, 87);
    String pop_and_true = FlowerStringDecoder.decode(new int[]{165, 186, 165, 180, 187, 177, 161, 167, 160, 176, 213}, 213);
    String pop_and_false = FlowerStringDecoder.decode(new int[]{73, 86, 73, 88, 87, 93, 95, 88, 85, 74, 92, 57}, 57);
    String pop_not_eea = FlowerStringDecoder.decode(new int[]{203, 202, 212, 203, 212, 197, 202, 192, 202, 203, 208, 193, 193, 197, 164},
            164);
    String unknown = FlowerStringDecoder.decode(new int[]{192, 219, 222, 219, 218, 194, 219, 181}, 181);
    String is_european = FlowerStringDecoder.decode(new int[]{239, 245, 195, 243, 244, 233, 246, 227, 231, 232, 134}, 134);
    String can_show_google_ads = FlowerStringDecoder.decode(new int[]{14, 12, 3, 62, 5, 2, 26, 42, 2, 2, 10, 1, 8, 44, 9, 30, 109}, 109);
    String can_show_personalized_google_ads = FlowerStringDecoder.decode(new int[]{6, 4, 11, 54, 13, 10, 18, 53, 0, 23, 22, 10, 11, 4, 9, 12,
            31, 0, 1, 34, 10, 10, 2, 9, 0, 36, 1, 22, 101}, 101);
    String ip = FlowerStringDecoder.decode(new int[]{193, 216, 168}, 168);
    String api_init = FlowerStringDecoder.decode(new int[]{76, 2, 19, 10, 76, 10, 13, 10, 23, 99}, 99);
    String mediation_type = FlowerStringDecoder.decode(new int[]{177, 180, 143, 189, 181, 180, 185, 177, 164, 185, 191, 190, 143, 164, 169,
            160, 181, 208}, 208);
    String mediation_version = FlowerStringDecoder.decode(new int[]{95, 90, 97, 83, 91, 90, 87, 95, 74, 87, 81, 80, 97, 72, 91, 76, 77, 87,
            81, 80, 62}, 62);
    String ad_personalization = FlowerStringDecoder.decode(new int[]{218, 223, 228, 203, 222, 201, 200, 212, 213, 218, 215, 210, 193, 218,
            207, 210, 212, 213, 187}, 187);
    String ad_user_data = FlowerStringDecoder.decode(new int[]{239, 234, 209, 251, 253, 235, 252, 209, 234, 239, 250, 239, 142}, 142);
    String store = FlowerStringDecoder.decode(new int[]{167, 160, 187, 166, 177, 212}, 212);
    String transaction_id = FlowerStringDecoder.decode(new int[]{93, 91, 72, 71, 90, 72, 74, 93, 64, 70, 71, 96, 109, 41}, 41);
    String product_id = FlowerStringDecoder.decode(new int[]{102, 100, 121, 114, 99, 117, 98, 95, 82, 22}, 22);
    String purchase_date = FlowerStringDecoder.decode(new int[]{85, 80, 87, 70, 77, 68, 86, 64, 97, 68, 81, 64, 37}, 37);
    String currency = FlowerStringDecoder.decode(new int[]{122, 108, 107, 107, 124, 119, 122, 96, 25}, 25);
    String price_string = FlowerStringDecoder.decode(new int[]{125, 127, 100, 110, 104, 94, 121, 127, 100, 99, 106, 13}, 13);
    String price = FlowerStringDecoder.decode(new int[]{174, 172, 183, 189, 187, 222}, 222);
    String server_id = FlowerStringDecoder.decode(new int[]{32, 54, 33, 37, 54, 33, 12, 58, 55, 83}, 83);
    String server_name = FlowerStringDecoder.decode(new int[]{155, 141, 154, 158, 141, 154, 183, 134, 137, 133, 141, 232}, 232);
    String role_id = FlowerStringDecoder.decode(new int[]{233, 244, 247, 254, 196, 242, 255, 155}, 155);
    String role_name = FlowerStringDecoder.decode(new int[]{46, 51, 48, 57, 3, 50, 61, 49, 57, 92}, 92);
    String native_version = FlowerStringDecoder.decode(new int[]{166, 169, 188, 161, 190, 173, 200}, 200);
    String freeze = FlowerStringDecoder.decode(new int[]{121, 109, 122, 122, 101, 122, 31}, 31);
    String status = FlowerStringDecoder.decode(new int[]{23, 16, 5, 16, 17, 23, 100}, 100);
    String message = FlowerStringDecoder.decode(new int[]{104, 96, 118, 118, 100, 98, 96, 5}, 5);
    /**
     * The format_ entries are plain Strings like the rest. Whatever placeholders a caller relies
     * on come only from the decoded text, so this constant and any code that formats with it have
     * to change together.
     */
    String format_d_s = FlowerStringDecoder.decode(new int[]{174, 182, 171, 251, 188, 186, 175, 179, 190, 169, 251, 189, 186, 178, 183, 190,
            191, 247, 254, 191, 251, 246, 251, 254, 168, 219}, 219);
    String ok = FlowerStringDecoder.decode(new int[]{226, 230, 141}, 141);
    String adapter_interface = FlowerStringDecoder.decode(new int[]{12, 9, 12, 29, 25, 8, 31, 36, 3, 25, 8, 31, 11, 12, 14, 8, 77, 109}, 109);
    String user_payment_interface_start = FlowerStringDecoder.decode(new int[]{106, 108, 122, 109, 79, 126, 102, 114, 122, 113, 107, 86, 113,
            107, 122, 109, 121, 126, 124, 122, 63, 108, 107, 126, 109, 107, 63, 31}, 31);
    String init = FlowerStringDecoder.decode(new int[]{187, 188, 187, 166, 232, 242, 210}, 210);
    String version = FlowerStringDecoder.decode(new int[]{113, 98, 117, 116, 110, 104, 105, 61, 7}, 7);
    String base = FlowerStringDecoder.decode(new int[]{25, 91, 88, 74, 92, 3, 57}, 57);
    String mediation = FlowerStringDecoder.decode(new int[]{62, 115, 123, 122, 119, 127, 106, 119, 113, 112, 36, 30}, 30);
    String payment = FlowerStringDecoder.decode(new int[]{168, 248, 233, 241, 229, 237, 230, 252, 178, 136}, 136);
    String review = FlowerStringDecoder.decode(new int[]{133, 215, 192, 211, 204, 192, 210, 159, 165}, 165);
    String flower_static_info = FlowerStringDecoder.decode(new int[]{163, 229, 239, 236, 244, 230, 241, 208, 247, 226, 247, 234, 224, 202,
            237, 229, 236, 185, 131}, 131);
    String start_config = FlowerStringDecoder.decode(new int[]{61, 58, 47, 60, 58, 17, 45, 33, 32, 40, 39, 41, 78}, 78);
    String channel = FlowerStringDecoder.decode(new int[]{76, 71, 78, 65, 65, 74, 67, 47}, 47);
    String adtag = FlowerStringDecoder.decode(new int[]{9, 12, 28, 9, 15, 104}, 104);
    String sdk_start = FlowerStringDecoder.decode(new int[]{202, 221, 210, 153, 202, 205, 216, 203, 205, 185}, 185);
    String check_start = FlowerStringDecoder.decode(new int[]{108, 103, 106, 108, 100, 92, 123, 110, 125, 123, 47, 34, 47, 42, 124, 47, 34,
            47, 42, 124, 47, 34, 47, 42, 124, 47, 34, 47, 42, 124, 15}, 15);
    String show_privacy_options_form_failed = FlowerStringDecoder.decode(new int[]{254, 229, 226, 250, 173, 253, 255, 228, 251, 236, 238,
            244, 173, 226, 253, 249, 228, 226, 227, 254, 173, 235, 226, 255, 224, 173, 235, 236, 228, 225, 232, 233,
            161, 173, 224, 228, 254, 254, 228, 227, 234, 173, 236, 238, 249, 228, 251, 228, 249, 244, 141}, 141);
    String init_with_config = FlowerStringDecoder.decode(new int[]{226, 245, 250, 177, 248, 255, 248, 229, 177, 230, 248, 229, 249, 177, 210,
            254, 255, 247, 248, 246, 171, 145}, 145);
    String request_init_retry = FlowerStringDecoder.decode(new int[]{47, 56, 44, 40, 56, 46, 41, 125, 52, 51, 52, 41, 113, 125, 47, 56, 41,
            47, 36, 103, 125, 120, 57, 93}, 93);
    /**
     * Changing the array or the int for an entry changes only that field's value. No other field
     * here is built from it, because no initializer in this interface reads another field.
     */
    String https_format = FlowerStringDecoder.decode(new int[]{131, 159, 159, 155, 152, 209, 196, 196, 206, 152, 206, 152, 235}, 235);
    String model = FlowerStringDecoder.decode(new int[]{142, 140, 135, 134, 143, 227}, 227);
    String band = FlowerStringDecoder.decode(new int[]{182, 181, 186, 176, 212}, 212);
    String network = FlowerStringDecoder.decode(new int[]{128, 139, 154, 153, 129, 156, 133, 238}, 238);
    String is_vpn = FlowerStringDecoder.decode(new int[]{231, 253, 209, 248, 254, 224, 142}, 142);
    String is_proxy = FlowerStringDecoder.decode(new int[]{175, 181, 153, 182, 180, 169, 190, 191, 198}, 198);
    String ua = FlowerStringDecoder.decode(new int[]{69, 81, 48}, 48);
    String gmt = FlowerStringDecoder.decode(new int[]{119, 125, 100, 48}, 48);
    String date_format = FlowerStringDecoder.decode(new int[]{218, 218, 218, 218, 142, 238, 238, 142, 199, 199, 131, 235, 235, 153, 206, 206,
            153, 208, 208, 163}, 163);
    String new_line_tab_carriage = FlowerStringDecoder.decode(new int[]{198, 193, 243, 193, 233, 193, 239, 192, 157}, 157);
    String data = FlowerStringDecoder.decode(new int[]{157, 152, 141, 152, 249}, 249);
    String debug = FlowerStringDecoder.decode(new int[]{25, 24, 31, 8, 26, 125}, 125);
    String attr_name = FlowerStringDecoder.decode(new int[]{176, 165, 165, 163, 142, 191, 176, 188, 180, 209}, 209);
    String attr_version = FlowerStringDecoder.decode(new int[]{175, 186, 186, 188, 145, 184, 171, 188, 189, 167, 161, 160, 206}, 206);
    String base_version = FlowerStringDecoder.decode(new int[]{186, 185, 171, 189, 135, 174, 189, 170, 171, 177, 183, 182, 216}, 216);
    String version_key = FlowerStringDecoder.decode(new int[]{101, 118, 97, 96, 122, 124, 125, 19}, 19);
    String attribution_interface_class = FlowerStringDecoder.decode(new int[]{19, 31, 29, 94, 22, 28, 31, 7, 21, 2, 3, 20, 27, 94, 22, 28,
            31, 7, 21, 2, 17, 20, 26, 5, 3, 4, 94, 54, 28, 31, 7, 21, 2, 49, 20, 26, 5, 3, 4, 112}, 112);
    String attribution_interface_found_class = FlowerStringDecoder.decode(new int[]{77, 120, 120, 126, 110, 121, 120, 101, 99, 98, 69, 98,
            120, 105, 126, 106, 109, 111, 105, 74, 109, 111, 120, 99, 126, 117, 44, 106, 99, 121, 98, 104, 44, 111, 96,
            109, 127, 127, 44, 123, 101, 120, 100, 54, 12}, 12);
    String attribution_interface_not_found = FlowerStringDecoder.decode(new int[]{74, 127, 127, 121, 105, 126, 127, 98, 100, 101, 66, 101,
            127, 110, 121, 109, 106, 104, 110, 77, 106, 104, 127, 100, 121, 114, 43, 101, 100, 127, 43, 109, 98, 101,
            111, 43, 106, 101, 114, 127, 99, 98, 101, 108, 43, 11}, 11);
    String adapter_interface_class = FlowerStringDecoder.decode(new int[]{93, 81, 83, 16, 88, 82, 81, 73, 91, 76, 77, 90, 85, 16, 88, 82, 81,
            73, 91, 76, 83, 95, 70, 16, 120, 82, 81, 73, 91, 76, 115, 95, 70, 127, 90, 95, 78, 74, 91, 76, 62}, 62);
    String adapter_interface_found_class = FlowerStringDecoder.decode(new int[]{115, 86, 83, 66, 70, 87, 64, 123, 92, 70, 87, 64, 84, 83, 81,
            87, 116, 83, 81, 70, 93, 64, 75, 18, 84, 93, 71, 92, 86, 18, 81, 94, 83, 65, 65, 18, 69, 91, 70, 90, 8, 50},
            50);
    String adapter_interface_not_found = FlowerStringDecoder.decode(new int[]{162, 135, 130, 147, 151, 134, 145, 170, 141, 151, 134, 145,
            133, 130, 128, 134, 165, 130, 128, 151, 140, 145, 154, 195, 141, 140, 151, 195, 133, 138, 141, 135, 195,
            130, 141, 154, 151, 139, 138, 141, 132, 195, 227}, 227);
    String flower_log_tag = FlowerStringDecoder.decode(new int[]{38, 12, 15, 23, 5, 18, 44, 15, 7, 96}, 96);
    String ready_to_init_uploader = FlowerStringDecoder.decode(new int[]{153, 142, 138, 143, 146, 203, 159, 132, 203, 130, 133, 130, 159,
            203, 159, 131, 142, 203, 158, 155, 135, 132, 138, 143, 142, 153, 235}, 235);
    String sdk_logstore = FlowerStringDecoder.decode(new int[]{61, 42, 37, 34, 33, 41, 78}, 78);
    /**
     * This field and the next are initialized like every other entry, with nothing extra around
     * them. Their values sit in static fields for the life of the class loader, the same as all
     * the others.
     */
    String access_key_id = FlowerStringDecoder.decode(new int[]{46, 54, 35, 43, 86, 37, 35, 3, 23, 41, 56, 11, 20, 19, 58, 53, 40, 59, 35,
            13, 50, 13, 12, 91, 98}, 98);
    String access_key_secret = FlowerStringDecoder.decode(new int[]{117, 83, 92, 83, 115, 77, 51, 124, 103, 50, 107, 61, 66, 77, 87, 81, 112,
            79, 105, 109, 102, 54, 115, 77, 113, 50, 51, 109, 124, 75, 4}, 4);
    String cloudfront_net = FlowerStringDecoder.decode(new int[]{218, 213, 214, 204, 221, 223, 203, 214, 215, 205, 151, 215, 220, 205, 185},
            185);
    String init_log_producer_fail = FlowerStringDecoder.decode(new int[]{198, 193, 198, 219, 143, 195, 192, 200, 143, 223, 221, 192, 203,
            218, 204, 202, 221, 143, 201, 206, 198, 195, 131, 143, 194, 198, 220, 220, 198, 193, 200, 143, 223, 221,
            192, 197, 202, 204, 219, 143, 192, 221, 143, 202, 193, 203, 223, 192, 198, 193, 219, 175}, 175);
    String log_producer = FlowerStringDecoder.decode(new int[]{38, 37, 45, 106, 58, 56, 37, 46, 63, 41, 47, 56, 106, 111, 57, 103, 111, 57,
            74}, 74);
    String create_logger_exception = FlowerStringDecoder.decode(new int[]{33, 48, 39, 35, 54, 39, 14, 45, 37, 37, 39, 48, 98, 33, 35, 54, 33,
            42, 98, 55, 44, 41, 44, 45, 53, 98, 39, 58, 33, 39, 50, 54, 43, 45, 44, 66}, 66);
    String game_name = FlowerStringDecoder.decode(new int[]{239, 233, 229, 237, 198, 233, 229, 237, 136}, 136);
    String device_id = FlowerStringDecoder.decode(new int[]{111, 110, 125, 98, 104, 110, 66, 111, 11}, 11);
    String package_name = FlowerStringDecoder.decode(new int[]{16, 1, 3, 11, 1, 7, 5, 96}, 96);
    String app_version = FlowerStringDecoder.decode(new int[]{175, 190, 190, 152, 171, 188, 189, 167, 161, 160, 206}, 206);
    String platform = FlowerStringDecoder.decode(new int[]{11, 23, 26, 15, 29, 20, 9, 22, 123}, 123);
    String idfa = FlowerStringDecoder.decode(new int[]{95, 82, 80, 87, 54}, 54);
    String uid = FlowerStringDecoder.decode(new int[]{32, 60, 49, 85}, 85);
    String idfv = FlowerStringDecoder.decode(new int[]{6, 11, 9, 25, 111}, 111);
    String android_id = FlowerStringDecoder.decode(new int[]{171, 164, 174, 184, 165, 163, 174, 131, 174, 202}, 202);
    String attrid = FlowerStringDecoder.decode(new int[]{94, 75, 75, 77, 86, 91, 63}, 63);
    String session_id = FlowerStringDecoder.decode(new int[]{56, 46, 56, 56, 34, 36, 37, 2, 47, 75}, 75);
    String client_ip = FlowerStringDecoder.decode(new int[]{216, 215, 210, 222, 213, 207, 242, 203, 187}, 187);
    String value = FlowerStringDecoder.decode(new int[]{165, 178, 191, 166, 182, 211}, 211);
    String ev = FlowerStringDecoder.decode(new int[]{240, 227, 149}, 149);
    String client_ts = FlowerStringDecoder.decode(new int[]{30, 17, 20, 24, 19, 9, 41, 14, 125}, 125);
    String log_index = FlowerStringDecoder.decode(new int[]{199, 196, 204, 226, 197, 207, 206, 211, 171}, 171);
    String aliyun_price_key = FlowerStringDecoder.decode(new int[]{197, 199, 220, 214, 208, 181}, 181);
    String aliyun_currency_key = FlowerStringDecoder.decode(new int[]{142, 152, 159, 159, 136, 131, 142, 148, 237}, 237);
    String aliyun_product_id_key = FlowerStringDecoder.decode(new int[]{161, 163, 190, 181, 164, 178, 165, 152, 181, 209}, 209);
    String aliyun_order_id_key = FlowerStringDecoder.decode(new int[]{189, 160, 182, 183, 160, 155, 182, 210}, 210);
    String aliyun_transacation_id_key = FlowerStringDecoder.decode(new int[]{215, 209, 194, 205, 208, 194, 192, 194, 215, 202, 204, 205, 234,
            199, 163}, 163);

    /**
     * Google Review
     */
    String google_review_class_name = FlowerStringDecoder.decode(new int[]{228, 232, 234, 169, 225, 235, 232, 240, 226, 245, 244, 227, 236,
            169, 225, 235, 232, 240, 226, 245, 224, 232, 232, 224, 235, 226, 245, 226, 241, 238, 226, 240, 169, 193,
            235, 232, 240, 226, 245, 192, 232, 232, 224, 235, 226, 198, 247, 247, 213, 226, 241, 238, 226, 240, 135},
            135);
    String google_review_class_found = FlowerStringDecoder.decode(new int[]{250, 208, 211, 203, 217, 206, 251, 211, 211, 219, 208, 217, 253,
            204, 204, 238, 217, 202, 213, 217, 203, 156, 218, 211, 201, 210, 216, 156, 223, 208, 221, 207, 207, 156,
            203, 213, 200, 212, 134, 188}, 188);
    String google_review_class_not_found = FlowerStringDecoder.decode(new int[]{241, 219, 216, 192, 210, 197, 240, 216, 216, 208, 219, 210,
            246, 199, 199, 229, 210, 193, 222, 210, 192, 151, 217, 216, 195, 151, 209, 222, 217, 211, 151, 183}, 183);
    String ump_tag = FlowerStringDecoder.decode(new int[]{212, 254, 253, 229, 247, 224, 199, 223, 194, 146}, 146);
    String is_first_run = FlowerStringDecoder.decode(new int[]{52, 46, 27, 52, 47, 46, 41, 15, 40, 51, 93}, 93);
    String show_ump_failed_missing_activity = FlowerStringDecoder.decode(new int[]{59, 32, 39, 63, 104, 61, 37, 56, 104, 46, 41, 33, 36, 45,
            44, 100, 104, 37, 33, 59, 59, 33, 38, 47, 104, 41, 43, 60, 33, 62, 33, 60, 49, 72}, 72);
    String non_eea = FlowerStringDecoder.decode(new int[]{155, 154, 155, 216, 144, 144, 148, 245}, 245);
    String consent_form_non_available = FlowerStringDecoder.decode(new int[]{223, 211, 210, 207, 217, 210, 200, 156, 218, 211, 206, 209, 156,
            213, 207, 156, 210, 211, 210, 156, 221, 202, 221, 213, 208, 221, 222, 208, 217, 188}, 188);
    String consent_update_failed = FlowerStringDecoder.decode(new int[]{115, 95, 94, 67, 85, 94, 68, 16, 69, 64, 84, 81, 68, 85, 16, 87, 81,
            68, 88, 85, 66, 89, 94, 87, 16, 86, 81, 89, 92, 85, 84, 28, 16, 21, 84, 16, 29, 16, 21, 67, 48}, 48);
    String consent_show_failed = FlowerStringDecoder.decode(new int[]{127, 83, 82, 79, 89, 82, 72, 28, 79, 84, 83, 75, 28, 91, 93, 72, 84,
            89, 78, 85, 82, 91, 28, 90, 93, 85, 80, 89, 88, 16, 28, 25, 88, 28, 17, 28, 25, 79, 60}, 60);
    String ump_gather_success_but_not_can_request_ads = FlowerStringDecoder.decode(new int[]{221, 197, 216, 136, 207, 201, 220, 192, 205,
            218, 136, 219, 221, 203, 203, 205, 219, 219, 132, 136, 202, 221, 220, 136, 198, 199, 220, 136, 203, 201,
            198, 136, 218, 205, 217, 221, 205, 219, 220, 136, 201, 204, 219, 168}, 168);
    String show_ump_privacy_options_failed = FlowerStringDecoder.decode(new int[]{9, 18, 21, 13, 90, 15, 23, 10, 90, 10, 8, 19, 12, 27, 25,
            3, 90, 21, 10, 14, 19, 21, 20, 9, 90, 28, 27, 19, 22, 31, 30, 86, 90, 23, 19, 9, 9, 19, 20, 29, 90, 27, 25,
            14, 19, 12, 19, 14, 3, 122}, 122);
    String has_support_admob = FlowerStringDecoder.decode(new int[]{7, 14, 28, 79, 28, 26, 31, 31, 0, 29, 27, 79, 14, 11, 2, 0, 13, 111},
            111);
    String success = FlowerStringDecoder.decode(new int[]{14, 8, 30, 30, 24, 14, 14, 125}, 125);
    String is_gdpr = FlowerStringDecoder.decode(new int[]{170, 176, 132, 135, 147, 145, 195}, 195);
    String can_show_limited_google_ads = FlowerStringDecoder.decode(new int[]{161, 163, 172, 145, 170, 173, 181, 142, 171, 175, 171, 182,
            167, 166, 133, 173, 173, 165, 174, 167, 131, 166, 177, 194}, 194);
    /**
     * The entries whose names end in _class are ordinary String fields here. Nothing in this
     * interface loads or checks any class by them, so any effect they have depends entirely on the
     * code that reads them.
     */
    String mobile_ads_class = FlowerStringDecoder.decode(new int[]{52, 56, 58, 121, 48, 56, 56, 48, 59, 50, 121, 54, 57, 51, 37, 56, 62, 51,
            121, 48, 58, 36, 121, 54, 51, 36, 121, 26, 56, 53, 62, 59, 50, 22, 51, 36, 87}, 87);
    String iab_tcf_prefix = FlowerStringDecoder.decode(new int[]{234, 226, 225, 247, 224, 229, 252, 163}, 163);
    String iab_tcf_gdpr_applies = FlowerStringDecoder.decode(new int[]{166, 174, 173, 187, 172, 169, 176, 136, 139, 159, 157, 174, 159, 159,
            131, 134, 138, 156, 239}, 239);
    String iab_tcf_purpose_consents = FlowerStringDecoder.decode(new int[]{208, 216, 219, 205, 218, 223, 198, 201, 236, 235, 233, 246, 234,
            252, 218, 246, 247, 234, 252, 247, 237, 234, 153}, 153);
    String iab_tcf_vendor_consents = FlowerStringDecoder.decode(new int[]{246, 254, 253, 235, 252, 249, 224, 233, 218, 209, 219, 208, 205,
            252, 208, 209, 204, 218, 209, 203, 204, 191}, 191);
    String iab_tcf_vendor_li = FlowerStringDecoder.decode(new int[]{103, 111, 108, 122, 109, 104, 113, 120, 75, 64, 74, 65, 92, 98, 75, 73,
            71, 90, 71, 67, 79, 90, 75, 103, 64, 90, 75, 92, 75, 93, 90, 93, 46}, 46);
    String iab_tcf_purpose_li = FlowerStringDecoder.decode(new int[]{70, 78, 77, 91, 76, 73, 80, 95, 122, 125, 127, 96, 124, 106, 67, 106,
            104, 102, 123, 102, 98, 110, 123, 106, 70, 97, 123, 106, 125, 106, 124, 123, 124, 15}, 15);
    String heartbeat_on_stop = FlowerStringDecoder.decode(new int[]{29, 28, 33, 6, 29, 2, 58, 23, 19, 0, 6, 48, 23, 19, 6, 82, 7, 1, 23, 58,
            23, 19, 0, 6, 33, 23, 17, 29, 28, 22, 1, 72, 82, 87, 22, 82, 28, 23, 10, 6, 38, 27, 31, 23, 58, 23, 19, 0,
            6, 33, 23, 17, 29, 28, 22, 1, 72, 82, 87, 22, 114}, 114);
    String heartbeat_on_restart = FlowerStringDecoder.decode(new int[]{39, 38, 26, 45, 27, 60, 41, 58, 60, 0, 45, 41, 58, 60, 10, 45, 41, 60,
            104, 39, 38, 26, 45, 27, 60, 41, 58, 60, 0, 45, 41, 58, 60, 10, 45, 41, 60, 101, 101, 38, 45, 48, 60, 28,
            33, 37, 45, 0, 45, 41, 58, 60, 27, 45, 43, 39, 38, 44, 59, 114, 104, 109, 44, 72}, 72);
    String heartbeat_duration = FlowerStringDecoder.decode(new int[]{242, 227, 228, 226, 247, 255, 249, 248, 172, 182, 179, 242, 182, 245,
            227, 228, 198, 249, 229, 172, 182, 179, 242, 150}, 150);
    String pass_time = FlowerStringDecoder.decode(new int[]{242, 227, 241, 241, 214, 235, 239, 231, 130}, 130);
    String firebase_main_module = FlowerStringDecoder.decode(new int[]{241, 253, 255, 188, 244, 254, 253, 229, 247, 224, 225, 246, 249, 188,
            244, 254, 253, 229, 247, 224, 244, 251, 224, 247, 240, 243, 225, 247, 188, 212, 254, 253, 229, 247, 224,
            212, 251, 224, 247, 240, 243, 225, 247, 223, 243, 251, 252, 212, 254, 253, 229, 247, 224, 223, 253, 246,
            231, 254, 247, 146}, 146);
    String facebook_upload_logger = FlowerStringDecoder.decode(new int[]{0, 12, 14, 77, 5, 15, 12, 20, 6, 17, 16, 7, 8, 77, 5, 15, 12, 20, 6,
            17, 5, 2, 0, 6, 1, 12, 12, 8, 77, 37, 15, 12, 20, 6, 17, 37, 2, 0, 6, 1, 12, 12, 8, 37, 15, 12, 20, 6, 17,
            55, 11, 10, 17, 7, 54, 19, 15, 12, 2, 7, 47, 12, 4, 4, 6, 17, -157}, 99);
    String facebook_share_impl = FlowerStringDecoder.decode(new int[]{213, 217, 219, 152, 208, 218, 217, 193, 211, 196, 197, 210, 221, 152,
            208, 218, 217, 193, 211, 196, 208, 215, 213, 211, 212, 217, 217, 221, 152, 240, 218, 217, 193, 211, 196,
            240, 215, 213, 211, 212, 217, 217, 221, 229, 222, 215, 196, 211, 255, 219, 198, 218, 182}, 182);
    String model_factory_class_found = FlowerStringDecoder.decode(new int[]{222, 252, 247, 246, 255, 213, 242, 240, 231, 252, 225, 234, 179,
            245, 252, 230, 253, 247, 179, 240, 255, 242, 224, 224, 179, 228, 250, 231, 251, 169, 147}, 147);
    String model_factory_class_not_found = FlowerStringDecoder.decode(new int[]{142, 172, 167, 166, 175, 133, 162, 160, 183, 172, 177, 186,
            227, 173, 172, 183, 227, 165, 172, 182, 173, 167, 227, 160, 175, 162, 176, 176, 227, 180, 170, 183, 171,
            249, 195}, 195);
    String model_factory_illegal_access = FlowerStringDecoder.decode(new int[]{238, 204, 199, 198, 207, 229, 194, 192, 215, 204, 209, 218,
            131, 192, 194, 215, 192, 203, 131, 234, 207, 207, 198, 196, 194, 207, 226, 192, 192, 198, 208, 208, 230,
            219, 192, 198, 211, 215, 202, 204, 205, 131, 212, 202, 215, 203, 153, 163}, 163);
    String model_factory_instantiation = FlowerStringDecoder.decode(new int[]{36, 6, 13, 12, 5, 47, 8, 10, 29, 6, 27, 16, 73, 10, 8, 29, 10,
            1, 73, 32, 7, 26, 29, 8, 7, 29, 0, 8, 29, 0, 6, 7, 44, 17, 10, 12, 25, 29, 0, 6, 7, 73, 30, 0, 29, 1, 83,
            105}, 105);
    String flower_tag = FlowerStringDecoder.decode(new int[]{66, 104, 107, 115, 97, 118, 4}, 4);
    String on_log_callback = FlowerStringDecoder.decode(new int[]{179, 178, 144, 179, 187, 220}, 220);
    String ev_1 = FlowerStringDecoder.decode(new int[]{29, 14, 66, 88, 93, 11, 120}, 120);
    String ip_w_0 = FlowerStringDecoder.decode(new int[]{55, 46, 126, 115, 126, 41, 126, 115, 126, 110, 94}, 94);
    String ip_w_1 = FlowerStringDecoder.decode(new int[]{211, 202, 154, 151, 154, 205, 154, 151, 154, 139, 186}, 186);
    String ip_w_2 = FlowerStringDecoder.decode(new int[]{111, 118, 38, 43, 38, 52, 6}, 6);
    String ip_o = FlowerStringDecoder.decode(new int[]{59, 34, 114, 127, 114, 61, 82}, 82);
    String i_err_init = FlowerStringDecoder.decode(new int[]{249, 189, 245, 226, 226, 189, 249, 254, 249, 228, 170, 176, 181, 227, 144}, 144);
    String sdk_suffix = FlowerStringDecoder.decode(new int[]{181, 144, 140, 143, 129, 132, 224}, 224);
    String listener_suffix = FlowerStringDecoder.decode(new int[]{124, 89, 69, 70, 72, 77, 101, 70, 78, 96, 71, 93, 76, 91, 79, 72, 74, 76,
            41}, 41);
    /**
     * This entry and the two after it are separate values. Nothing here joins or substitutes them
     * into one another.
     */
    String class_path_format = FlowerStringDecoder.decode(new int[]{250, 246, 244, 183, 188, 234, 183, 248, 251, 237, 252, 234, 237, 153},
            153);
    String class_name_format = FlowerStringDecoder.decode(new int[]{229, 179, 238, 229, 179, 229, 179, 192}, 192);
    String init_method_format = FlowerStringDecoder.decode(new int[]{44, 43, 48, 94}, 94);

    /**User Pay**/
    String user_payment_class_name = FlowerStringDecoder.decode(new int[]{64, 76, 78, 13, 69, 79, 76, 84, 70, 81, 80, 71, 72, 13, 69, 79, 76,
            84, 70, 81, 86, 80, 70, 81, 83, 66, 90, 78, 70, 77, 87, 13, 101, 79, 76, 84, 70, 81, 118, 80, 70, 81, 115,
            66, 90, 78, 70, 77, 87, 112, 103, 104, 35}, 35);
    String user_payment_factory_class_found = FlowerStringDecoder.decode(new int[]{115, 85, 67, 84, 118, 71, 95, 75, 67, 72, 82, 96, 71, 69,
            82, 73, 84, 95, 6, 64, 73, 83, 72, 66, 6, 69, 74, 71, 85, 85, 6, 81, 79, 82, 78, 28, 38}, 38);
    String user_payment_factory_class_not_found = FlowerStringDecoder.decode(new int[]{255, 217, 207, 216, 250, 203, 211, 199, 207, 196, 222,
            249, 238, 225, 236, 203, 201, 222, 197, 216, 211, 138, 196, 197, 222, 138, 204, 195, 196, 206, 138, 170},
            170);
    String flower_base_log_tag = FlowerStringDecoder.decode(new int[]{183, 157, 158, 134, 148, 131, 179, 144, 130, 148, 241}, 241);
    String attr_has_call_and_skip = FlowerStringDecoder.decode(new int[]{66, 87, 87, 81, 3, 75, 66, 80, 3, 64, 66, 79, 79, 3, 66, 77, 71, 3,
            80, 72, 74, 83, 35}, 35);
    String try_to_call_inner_attr_callback = FlowerStringDecoder.decode(new int[]{57, 63, 52, 109, 57, 34, 109, 46, 44, 33, 33, 109, 36, 35,
            35, 40, 63, 12, 57, 57, 63, 14, 44, 33, 33, 47, 44, 46, 38, 77}, 77);
    String attr_has_call_third_and_skip = FlowerStringDecoder.decode(new int[]{102, 115, 115, 117, 39, 111, 102, 116, 39, 100, 102, 107, 107,
            39, 115, 111, 110, 117, 99, 39, 102, 105, 99, 39, 116, 108, 110, 119, 7}, 7);
    String attr_id = FlowerStringDecoder.decode(new int[]{209, 196, 196, 194, 239, 217, 212, 176}, 176);
    String campaign = FlowerStringDecoder.decode(new int[]{230, 228, 232, 245, 228, 236, 226, 235, 133}, 133);
    String adgroup = FlowerStringDecoder.decode(new int[]{43, 46, 45, 56, 37, 63, 58, 74}, 74);
    String creative = FlowerStringDecoder.decode(new int[]{89, 72, 95, 91, 78, 83, 76, 95, 58}, 58);
    String event_name = FlowerStringDecoder.decode(new int[]{188, 175, 188, 183, 173, 151, 184, 180, 188, 217}, 217);
    String event_tag = FlowerStringDecoder.decode(new int[]{51, 32, 51, 56, 34, 2, 55, 49, 86}, 86);
    String logs = FlowerStringDecoder.decode(new int[]{64, 67, 75, 95, 44}, 44);
    String partner_parameter = FlowerStringDecoder.decode(new int[]{41, 56, 43, 45, 55, 60, 43, 9, 56, 43, 56, 52, 60, 45, 60, 43, 89}, 89);
    String callback_parameter = FlowerStringDecoder.decode(new int[]{195, 193, 204, 204, 194, 193, 195, 203, 240, 193, 210, 193, 205, 197,
            212, 197, 210, 160}, 160);
    String revenue = FlowerStringDecoder.decode(new int[]{3, 20, 7, 20, 31, 4, 20, 113}, 113);
    String callback_id = FlowerStringDecoder.decode(new int[]{59, 57, 52, 52, 58, 57, 59, 51, 17, 60, 88}, 88);
    String order_id = FlowerStringDecoder.decode(new int[]{77, 80, 70, 71, 80, 107, 70, 34}, 34);
    String purchase_token = FlowerStringDecoder.decode(new int[]{19, 22, 17, 0, 11, 2, 16, 6, 55, 12, 8, 6, 13, 99}, 99);
    String ad_revenue = FlowerStringDecoder.decode(new int[]{20, 3, 16, 3, 8, 19, 3, 102}, 102);
    String ad_network = FlowerStringDecoder.decode(new int[]{195, 200, 217, 218, 194, 223, 198, 173}, 173);
    String ad_placement_id = FlowerStringDecoder.decode(new int[]{213, 201, 196, 198, 192, 200, 192, 203, 209, 236, 193, 165}, 165);
    String ad_adsource_id = FlowerStringDecoder.decode(new int[]{232, 237, 250, 230, 252, 251, 234, 236, 192, 237, 137}, 137);
    String max_ad_class = FlowerStringDecoder.decode(new int[]{240, 252, 254, 189, 242, 227, 227, 255, 252, 229, 250, 253, 189, 254, 246,
            247, 250, 242, 231, 250, 252, 253, 189, 222, 242, 235, 210, 247, 147}, 147);
    String destroy_method_with_arg = FlowerStringDecoder.decode(new int[]{35, 34, 52, 51, 53, 40, 62, 71}, 71);
    String destroy_native_ad_view_failed = FlowerStringDecoder.decode(new int[]{109, 108, 122, 125, 123, 102, 112, 41, 103, 104, 125, 96,
            127, 108, 41, 104, 109, 41, 127, 96, 108, 126, 41, 111, 104, 96, 101, 108, 109, 9}, 9);
    String mediation_type_1 = FlowerStringDecoder.decode(new int[]{229, 237, 236, 225, 233, 252, 225, 231, 230, 220, 241, 248, 237, 136},
            136);
    String unit_id = FlowerStringDecoder.decode(new int[]{223, 196, 195, 222, 227, 206, 170}, 170);
    String ad_type = FlowerStringDecoder.decode(new int[]{241, 244, 228, 233, 224, 245, 144}, 144);
    String code = FlowerStringDecoder.decode(new int[]{119, 123, 112, 113, 20}, 20);
    String network_firm_id = FlowerStringDecoder.decode(new int[]{175, 164, 181, 182, 174, 179, 170, 158, 167, 168, 179, 172, 158, 168, 165,
            193}, 193);
    String network_placement_id = FlowerStringDecoder.decode(new int[]{204, 199, 214, 213, 205, 208, 201, 253, 210, 206, 195, 193, 199, 207,
            199, 204, 214, 253, 203, 198, 162}, 162);
    String facebook_share = FlowerStringDecoder.decode(new int[]{8, 47, 45, 43, 44, 33, 33, 37, 29, 38, 47, 60, 43, 78}, 78);
    String online_config_tag = FlowerStringDecoder.decode(new int[]{211, 249, 250, 226, 240, 231, 218, 251, 249, 252, 251, 240, 214, 250,
            251, 243, 252, 242, 149}, 149);
    String fetch_online_config_success = FlowerStringDecoder.decode(new int[]{202, 201, 216, 207, 196, 140, 195, 194, 192, 197, 194, 201,
            140, 207, 195, 194, 202, 197, 203, 140, 223, 217, 207, 207, 201, 223, 223, 172}, 172);
    String fetch_online_config_fail = FlowerStringDecoder.decode(new int[]{63, 60, 45, 58, 49, 121, 54, 55, 53, 48, 55, 60, 121, 58, 54, 55,
            63, 48, 62, 121, 63, 56, 48, 53, 89}, 89);
    String client_connection_error = FlowerStringDecoder.decode(new int[]{28, 19, 22, 26, 17, 11, 0, 28, 16, 17, 17, 26, 28, 11, 22, 16, 17,
            0, 26, 13, 13, 16, 13, 95}, 95);
    String client_code_not_success = FlowerStringDecoder.decode(new int[]{186, 181, 176, 188, 183, 173, 166, 186, 182, 189, 188, 166, 183,
            182, 173, 166, 170, 172, 186, 186, 188, 170, 170, 249}, 249);
    String client_has_not_login = FlowerStringDecoder.decode(new int[]{132, 139, 142, 130, 137, 147, 152, 143, 134, 148, 152, 137, 136, 147,
            152, 139, 136, 128, 142, 137, 199}, 199);
    String client_not_support_this_logintype = FlowerStringDecoder.decode(new int[]{221, 210, 215, 219, 208, 202, 193, 208, 209, 202, 193,
            205, 203, 206, 206, 209, 204, 202, 193, 202, 214, 215, 205, 193, 210, 209, 217, 215, 208, 202, 199, 206,
            219, 158}, 158);
    String client_get_login_params_fail = FlowerStringDecoder.decode(new int[]{145, 158, 155, 151, 156, 134, 141, 149, 151, 134, 141, 158,
            157, 149, 155, 156, 141, 130, 147, 128, 147, 159, 129, 141, 148, 147, 155, 158, 210}, 210);
    String client_not_find_item = FlowerStringDecoder.decode(new int[]{95, 80, 85, 89, 82, 72, 67, 82, 83, 72, 67, 90, 85, 82, 88, 67, 85,
            72, 89, 81, 28}, 28);
    String client_items_is_null = FlowerStringDecoder.decode(new int[]{0, 15, 10, 6, 13, 23, 28, 10, 23, 6, 14, 16, 28, 10, 16, 28, 13, 22,
            15, 15, -189}, 67);
    String client_sdk_not_init = FlowerStringDecoder.decode(new int[]{5, 10, 15, 3, 8, 18, 25, 21, 2, 13, 25, 8, 9, 18, 25, 15, 8, 15, 18,
            70}, 70);
    String client_auto_login_fail = FlowerStringDecoder.decode(new int[]{37, 42, 47, 35, 40, 50, 57, 39, 51, 50, 41, 57, 42, 41, 33, 47, 40,
            57, 32, 39, 47, 42, 102}, 102);
    String client_has_login = FlowerStringDecoder.decode(new int[]{77, 66, 71, 75, 64, 90, 81, 70, 79, 93, 81, 66, 65, 73, 71, 64, 14}, 14);
    String client_share_fail = FlowerStringDecoder.decode(new int[]{50, 61, 56, 52, 63, 37, 46, 34, 57, 48, 35, 52, 46, 55, 48, 56, 61, 113},
            113);
    String client_google_pay_not_connect = FlowerStringDecoder.decode(new int[]{69, 74, 79, 67, 72, 82, 89, 65, 73, 73, 65, 74, 67, 89, 86,
            71, 95, 89, 72, 73, 82, 89, 69, 73, 72, 72, 67, 69, 82, 6}, 6);
    String client_google_pay_response_notok = FlowerStringDecoder.decode(new int[]{115, 124, 121, 117, 126, 100, 111, 119, 127, 127, 119,
            124, 117, 111, 96, 113, 105, 111, 98, 117, 99, 96, 127, 126, 99, 117, 111, 126, 127, 100, 127, 123, 48}, 48);
    String client_google_pay_sku_not_found = FlowerStringDecoder.decode(new int[]{195, 204, 201, 197, 206, 212, 223, 199, 207, 207, 199, 204,
            197, 223, 208, 193, 217, 223, 211, 203, 213, 223, 206, 207, 212, 223, 198, 207, 213, 206, 196, 128}, 128);
    String client_google_pay_buy_fail = FlowerStringDecoder.decode(new int[]{174, 161, 164, 168, 163, 185, 178, 170, 162, 162, 170, 161, 168,
            178, 189, 172, 180, 178, 175, 184, 180, 178, 171, 172, 164, 161, 237}, 237);
    String client_google_query_fail = FlowerStringDecoder.decode(new int[]{51, 60, 57, 53, 62, 36, 47, 55, 63, 63, 55, 60, 53, 47, 33, 37,
            53, 34, 41, 47, 54, 49, 57, 60, 112}, 112);
    String client_google_not_init = FlowerStringDecoder.decode(new int[]{235, 228, 225, 237, 230, 252, 247, 239, 231, 231, 239, 228, 237,
            247, 230, 231, 252, 247, 225, 230, 225, 252, 168}, 168);
    String client_unknow_exception = FlowerStringDecoder.decode(new int[]{141, 130, 135, 139, 128, 154, 145, 155, 128, 133, 128, 129, 153,
            145, 139, 150, 141, 139, 158, 154, 135, 129, 128, 206}, 206);
    String client_google_review_fail = FlowerStringDecoder.decode(new int[]{62, 49, 52, 56, 51, 41, 34, 58, 50, 50, 58, 49, 56, 34, 47, 56,
            43, 52, 56, 42, 34, 59, 60, 52, 49, 125}, 125);
    String ad_type_reward = FlowerStringDecoder.decode(new int[]{162, 181, 167, 177, 162, 180, 208}, 208);
    String ad_type_interstitial = FlowerStringDecoder.decode(new int[]{232, 239, 245, 228, 243, 242, 245, 232, 245, 232, 224, 237, 129}, 129);
    String ad_type_banner = FlowerStringDecoder.decode(new int[]{67, 64, 79, 79, 68, 83, 33}, 33);
    String ad_type_appopen = FlowerStringDecoder.decode(new int[]{53, 36, 36, 59, 36, 49, 58, 84}, 84);
    String ad_type_native = FlowerStringDecoder.decode(new int[]{87, 88, 77, 80, 79, 92, 57}, 57);
    String unknown_version = FlowerStringDecoder.decode(new int[]{217, 194, 199, 194, 195, 219, 194, 172}, 172);
    String http_proxy_host = FlowerStringDecoder.decode(new int[]{215, 203, 203, 207, 145, 207, 205, 208, 199, 198, 247, 208, 204, 203, 191},
            191);
    String http_proxy_port = FlowerStringDecoder.decode(new int[]{15, 19, 19, 23, 73, 23, 21, 8, 31, 30, 55, 8, 21, 19, 103}, 103);
    String almelia_log_tag = FlowerStringDecoder.decode(new int[]{11, 1, 2, 26, 8, 31, 30, 9, 6, 109}, 109);
    String save_data_to = FlowerStringDecoder.decode(new int[]{252, 238, 249, 234, 175, 235, 238, 251, 238, 175, 251, 224, 175, 143}, 143);
    String read_data_from_local = FlowerStringDecoder.decode(new int[]{116, 99, 103, 98, 38, 98, 103, 114, 103, 38, 96, 116, 105, 107, 38,
            106, 105, 101, 103, 106, 38, 6}, 6);
    String clear_data_to = FlowerStringDecoder.decode(new int[]{85, 90, 83, 87, 68, 22, 82, 87, 66, 87, 22, 66, 89, 22, 54}, 54);
    String secret_key_null_or_less_16 = FlowerStringDecoder.decode(new int[]{141, 155, 157, 140, 155, 138, 222, 149, 155, 135, 222, 151, 141,
            222, 144, 139, 146, 146, 222, 145, 140, 222, 146, 155, 141, 141, 222, 207, 200, 254}, 254);
    String google_pay = FlowerStringDecoder.decode(new int[]{126, 86, 86, 94, 85, 92, 105, 88, 64, 57}, 57);
    String find_item = FlowerStringDecoder.decode(new int[]{237, 226, 229, 239, 171, 226, 255, 238, 230, 171, 139}, 139);
    String in_api_onBillingSetupFinished = FlowerStringDecoder.decode(new int[]{93, 90, 20, 85, 68, 93, 20, 91, 90, 118, 93, 88, 88, 93, 90,
            83, 103, 81, 64, 65, 68, 114, 93, 90, 93, 71, 92, 81, 80, 52}, 52);
    String queryTpye_is_null = FlowerStringDecoder.decode(new int[]{25, 29, 13, 26, 17, 60, 24, 17, 13, 72, 1, 27, 72, 6, 29, 4, 4, 104},
            104);
    String in_api_querySkuDetailsAsync = FlowerStringDecoder.decode(new int[]{41, 46, 96, 33, 48, 41, 96, 49, 53, 37, 50, 57, 19, 43, 53, 4,
            37, 52, 33, 41, 44, 51, 1, 51, 57, 46, 35, 64}, 64);
    String ackOneTimePurchase = FlowerStringDecoder.decode(new int[]{120, 122, 114, 86, 119, 124, 77, 112, 116, 124, 73, 108, 107, 122, 113,
            120, 106, 124, 35, 57, 25}, 25);
    String ackSubscription = FlowerStringDecoder.decode(new int[]{184, 186, 178, 138, 172, 187, 170, 186, 171, 176, 169, 173, 176, 182, 183,
            227, 249, 217}, 217);
    String not_find_item_in_google_sku = FlowerStringDecoder.decode(new int[]{221, 220, 199, 147, 213, 218, 221, 215, 147, 150, 192, 147,
            218, 221, 147, 212, 220, 220, 212, 223, 214, 148, 192, 147, 192, 216, 198, 179}, 179);
    String querySkuDetailsAsync_return_fail = FlowerStringDecoder.decode(new int[]{42, 46, 62, 41, 34, 8, 48, 46, 31, 62, 47, 58, 50, 55, 40,
            26, 40, 34, 53, 56, 123, 41, 62, 47, 46, 41, 53, 123, 61, 58, 50, 55, 91}, 91);
    String google_query_purchase_success = FlowerStringDecoder.decode(new int[]{194, 202, 202, 194, 201, 192, 133, 212, 208, 192, 215, 220,
            133, 213, 208, 215, 198, 205, 196, 214, 192, 133, 214, 208, 198, 198, 192, 214, 214, 165}, 165);
    String google_start_up_query_purchase_error = FlowerStringDecoder.decode(new int[]{224, 232, 232, 224, 235, 226, 167, 244, 243, 230, 245,
            243, 167, 242, 247, 167, 246, 242, 226, 245, 254, 167, 247, 242, 245, 228, 239, 230, 244, 226, 167, 226,
            245, 245, 232, 245, 135}, 135);
    String google_query_subscription_success = FlowerStringDecoder.decode(new int[]{69, 77, 77, 69, 78, 71, 2, 83, 87, 71, 80, 91, 2, 81, 87,
            64, 81, 65, 80, 75, 82, 86, 75, 77, 76, 2, 81, 87, 65, 65, 71, 81, 81, 34}, 34);
    String google_query_subscription_error = FlowerStringDecoder.decode(new int[]{230, 238, 238, 230, 237, 228, 161, 240, 244, 228, 243, 248,
            161, 242, 244, 227, 242, 226, 243, 232, 241, 245, 232, 238, 239, 161, 228, 243, 243, 238, 243, 161, 164,
            229, 161, 164, 242, 129}, 129);
    String google_query_subscription_error_response = FlowerStringDecoder.decode(new int[]{148, 156, 156, 148, 159, 150, 211, 130, 134, 150,
            129, 138, 211, 128, 134, 145, 128, 144, 129, 154, 131, 135, 154, 156, 157, 211, 150, 129, 129, 156, 129,
            211, 129, 150, 128, 131, 156, 157, 128, 150, 211, 214, 151, 211, 214, 128, 243}, 243);
    String find_purchase = FlowerStringDecoder.decode(new int[]{92, 83, 84, 94, 26, 74, 79, 72, 89, 82, 91, 73, 95, 26, 31, 73, 26, 31, 73,
            58}, 58);
    String connect_to_google_ok = FlowerStringDecoder.decode(new int[]{213, 217, 216, 216, 211, 213, 194, 150, 194, 217, 150, 209, 217, 217,
            209, 218, 211, 150, 217, 221, 182}, 182);
    String not_find_item_match_to_sku = FlowerStringDecoder.decode(new int[]{242, 253, 250, 240, 180, 250, 251, 180, 253, 224, 241, 249, 180,
            249, 245, 224, 247, 252, 180, 224, 251, 180, 231, 255, 225, 180, 177, 231, 148}, 148);
    String fail_to_consume_google_item = FlowerStringDecoder.decode(new int[]{51, 52, 60, 57, 117, 33, 58, 117, 54, 58, 59, 38, 32, 56, 48,
            117, 50, 58, 58, 50, 57, 48, 117, 60, 33, 48, 56, 117, 112, 49, 117, 112, 38, 85}, 85);
    String find_item_id_match_to_sku = FlowerStringDecoder.decode(new int[]{141, 130, 133, 143, 203, 130, 159, 142, 134, 203, 206, 152, 203,
            206, 152, 203, 134, 138, 159, 136, 131, 203, 159, 132, 203, 152, 128, 158, 203, 206, 152, 235}, 235);
    String find_purchase_gameOrderId_not_long_and_skip = FlowerStringDecoder.decode(new int[]{25, 22, 17, 27, 95, 15, 10, 13, 28, 23, 30, 12,
            26, 95, 8, 22, 11, 23, 95, 15, 13, 16, 25, 22, 19, 26, 54, 27, 95, 90, 12, 95, 17, 16, 11, 95, 19, 16, 17,
            24, 95, 30, 17, 27, 95, 12, 20, 22, 15, 127}, 127);
    String connect_fail_would_try_before_buying = FlowerStringDecoder.decode(new int[]{85, 89, 88, 88, 83, 85, 66, 22, 80, 87, 95, 90, 22,
            87, 88, 82, 22, 65, 89, 67, 90, 82, 22, 66, 68, 79, 22, 84, 83, 80, 89, 68, 83, 22, 84, 67, 79, 95, 88, 81,
            54}, 54);
    String ready_to_processPurchases_with_items = FlowerStringDecoder.decode(new int[]{39, 48, 52, 49, 44, 117, 33, 58, 117, 37, 39, 58, 54,
            48, 38, 38, 5, 32, 39, 54, 61, 52, 38, 48, 38, 117, 34, 60, 33, 61, 117, 112, 49, 117, 60, 33, 48, 56, 38,
            85}, 85);
    String connect_success_return_not_ok = FlowerStringDecoder.decode(new int[]{198, 202, 203, 203, 192, 198, 209, 133, 214, 208, 198, 198,
            192, 214, 214, 133, 199, 208, 209, 133, 215, 192, 209, 208, 215, 203, 133, 128, 193, 133, 203, 202, 209,
            133, 202, 206, 165}, 165);
    String connect_fail_would_try = FlowerStringDecoder.decode(new int[]{59, 55, 54, 54, 61, 59, 44, 120, 62, 57, 49, 52, 120, 57, 54, 60,
            120, 47, 55, 45, 52, 60, 120, 44, 42, 33, 120, 58, 61, 62, 55, 42, 61, 120, 58, 45, 33, 49, 54, 63, 88}, 88);
    String purchases_updated_null_BillingResult = FlowerStringDecoder.decode(new int[]{125, 124, 66, 103, 96, 113, 122, 115, 97, 119, 97, 71,
            98, 118, 115, 102, 119, 118, 40, 50, 124, 103, 126, 126, 50, 80, 123, 126, 126, 123, 124, 117, 64, 119, 97,
            103, 126, 102, 18}, 18);
    String purchases_updated_null_purchase_list = FlowerStringDecoder.decode(new int[]{186, 187, 133, 160, 167, 182, 189, 180, 166, 176, 166,
            128, 165, 177, 180, 161, 176, 177, 239, 245, 187, 160, 185, 185, 245, 165, 160, 167, 182, 189, 180, 166,
            176, 245, 185, 188, 166, 161, 213}, 213);
    String purchases_updated_response_code = FlowerStringDecoder.decode(new int[]{38, 39, 25, 60, 59, 42, 33, 40, 58, 44, 58, 28, 57, 45, 40,
            61, 44, 45, 115, 105, 108, 58, 105, 108, 58, 73}, 73);
    String purchases_updated_user_canceled = FlowerStringDecoder.decode(new int[]{124, 125, 67, 102, 97, 112, 123, 114, 96, 118, 96, 70, 99,
            119, 114, 103, 118, 119, 41, 51, 70, 96, 118, 97, 51, 112, 114, 125, 112, 118, 127, 118, 119, 51, 103, 123,
            118, 51, 99, 102, 97, 112, 123, 114, 96, 118, 19}, 19);
    String purchases_updated_item_already_owned = FlowerStringDecoder.decode(new int[]{47, 46, 16, 53, 50, 35, 40, 33, 51, 37, 51, 21, 48,
            36, 33, 52, 37, 36, 122, 96, 20, 40, 37, 96, 53, 51, 37, 50, 96, 33, 44, 50, 37, 33, 36, 57, 96, 47, 55, 46,
            51, 96, 52, 40, 41, 51, 96, 41, 52, 37, 45, 64}, 64);
    String querySkuDetailsAsync = FlowerStringDecoder.decode(new int[]{237, 233, 249, 238, 229, 207, 247, 233, 216, 249, 232, 253, 245, 240,
            239, 221, 239, 229, 242, 255, 188, 185, 248, 166, 185, 239, 188, 177, 188, 185, 248, 156}, 156);
    String startBilling_getting_code = FlowerStringDecoder.decode(new int[]{175, 168, 189, 174, 168, 158, 181, 176, 176, 181, 178, 187, 252,
            187, 185, 168, 168, 181, 178, 187, 252, 191, 179, 184, 185, 252, 249, 184, 220}, 220);
    String getting_code = FlowerStringDecoder.decode(new int[]{174, 172, 189, 189, 160, 167, 174, 233, 170, 166, 173, 172, 243, 233, 236,
            173, 201}, 201);
    String fail_to_update_subscription = FlowerStringDecoder.decode(new int[]{156, 155, 147, 150, 218, 142, 149, 218, 143, 138, 158, 155,
            142, 159, 218, 137, 143, 152, 137, 153, 136, 147, 138, 142, 147, 149, 148, 218, 223, 158, 218, 223, 137,
            250}, 250);
    String subscription_success_to_update = FlowerStringDecoder.decode(new int[]{59, 61, 43, 43, 45, 59, 59, 104, 60, 39, 104, 61, 56, 44,
            41, 60, 45, 104, 59, 61, 42, 59, 43, 58, 33, 56, 60, 33, 39, 38, 104, 109, 59, 104, 109, 59, 72}, 72);
    String find_sku = FlowerStringDecoder.decode(new int[]{38, 41, 46, 36, 96, 51, 43, 53, 96, 41, 51, 96, 64}, 64);
    String find_purchase_without_profileId = FlowerStringDecoder.decode(new int[]{66, 77, 74, 64, 4, 84, 81, 86, 71, 76, 69, 87, 65, 4, 83,
            77, 80, 76, 75, 81, 80, 4, 84, 86, 75, 66, 77, 72, 65, 109, 64, 4, 69, 74, 64, 4, 87, 79, 77, 84, 36}, 36);
    String fail_to_acknowledge_purchase = FlowerStringDecoder.decode(new int[]{154, 157, 149, 144, 220, 136, 147, 220, 157, 159, 151, 146,
            147, 139, 144, 153, 152, 155, 153, 220, 140, 137, 142, 159, 148, 157, 143, 153, 220, 217, 152, 220, 217,
            143, 252}, 252);
    String consume_google_item_success = FlowerStringDecoder.decode(new int[]{120, 116, 117, 104, 110, 118, 126, 59, 124, 116, 116, 124, 119,
            126, 59, 114, 111, 126, 118, 59, 62, 104, 59, 104, 110, 120, 120, 126, 104, 104, 27}, 27);
    String consume_google_item_fail = FlowerStringDecoder.decode(new int[]{89, 85, 84, 73, 79, 87, 95, 26, 93, 85, 85, 93, 86, 95, 26, 83,
            78, 95, 87, 26, 31, 73, 26, 92, 91, 83, 86, 26, 31, 94, 58}, 58);
    String ready_to_ackOneTimePurchase_time = FlowerStringDecoder.decode(new int[]{113, 102, 98, 103, 122, 35, 119, 108, 35, 98, 96, 104, 76,
            109, 102, 87, 106, 110, 102, 83, 118, 113, 96, 107, 98, 112, 102, 35, 38, 103, 3}, 3);
    String ready_to_ackSubscription_time = FlowerStringDecoder.decode(new int[]{195, 212, 208, 213, 200, 145, 197, 222, 145, 208, 210, 218,
            226, 196, 211, 194, 210, 195, 216, 193, 197, 216, 222, 223, 145, 148, 213, 177}, 177);
    String getLoginInstance_found_class_with = FlowerStringDecoder.decode(new int[]{122, 120, 105, 81, 114, 122, 116, 115, 84, 115, 110, 105,
            124, 115, 126, 120, 61, 123, 114, 104, 115, 121, 61, 126, 113, 124, 110, 110, 61, 106, 116, 105, 117, 39,
            29}, 29);
    String getLoginInstance_not_found_class_with = FlowerStringDecoder.decode(new int[]{183, 181, 164, 156, 191, 183, 185, 190, 153, 190,
            163, 164, 177, 190, 179, 181, 240, 190, 191, 164, 240, 182, 191, 165, 190, 180, 240, 179, 188, 177, 163,
            163, 240, 167, 185, 164, 184, 234, 208}, 208);
    String flowerfacebookLoginClass = FlowerStringDecoder.decode(new int[]{231, 235, 233, 170, 226, 232, 235, 243, 225, 246, 247, 224, 239,
            170, 226, 232, 235, 243, 225, 246, 226, 229, 231, 225, 230, 235, 235, 239, 170, 194, 232, 235, 243, 225,
            246, 194, 229, 231, 225, 230, 235, 235, 239, 200, 235, 227, 237, 234, 194, 232, 235, 243, 225, 246, 132},
            132);
    String flowergooglePlayLoginClass = FlowerStringDecoder.decode(new int[]{188, 176, 178, 241, 185, 179, 176, 168, 186, 173, 172, 187, 180,
            241, 185, 179, 176, 168, 186, 173, 184, 176, 176, 184, 179, 186, 175, 179, 190, 166, 179, 176, 184, 182,
            177, 241, 153, 179, 176, 168, 186, 173, 152, 176, 176, 184, 179, 186, 143, 179, 190, 166, 147, 176, 184,
            182, 177, 223}, 223);
    String flowergetInstance = FlowerStringDecoder.decode(new int[]{156, 150, 149, 141, 159, 136, 157, 159, 142, 179, 148, 137, 142, 155,
            148, 153, 159, 250}, 250);
    String consume_item_handler = FlowerStringDecoder.decode(new int[]{202, 169, 133, 132, 153, 159, 135, 143, 163, 158, 143, 135, 162, 139,
            132, 142, 134, 143, 152, 234}, 234);
    String start_to_consume_item = FlowerStringDecoder.decode(new int[]{251, 252, 233, 250, 252, 168, 252, 231, 168, 235, 231, 230, 251, 253,
            229, 237, 193, 252, 237, 229, 168, 136}, 136);
    String start_to_consume_item_id = FlowerStringDecoder.decode(new int[]{38, 33, 52, 39, 33, 117, 33, 58, 117, 54, 58, 59, 38, 32, 56, 48,
            117, 60, 33, 48, 56, 117, 112, 49, 85}, 85);
    String consume_item_handler_success = FlowerStringDecoder.decode(new int[]{239, 195, 194, 223, 217, 193, 201, 229, 216, 201, 193, 228,
            205, 194, 200, 192, 201, 222, 140, 207, 195, 194, 223, 217, 193, 201, 140, 255, 249, 239, 239, 233, 255,
            255, 140, 137, 200, 172}, 172);
    String consume_item_handler_error = FlowerStringDecoder.decode(new int[]{233, 197, 196, 217, 223, 199, 207, 227, 222, 207, 199, 226, 203,
            196, 206, 198, 207, 216, 138, 201, 197, 196, 217, 223, 199, 207, 138, 221, 195, 222, 194, 138, 207, 216,
            216, 197, 216, 138, 143, 206, 138, 144, 138, 143, 206, 138, 143, 217, 138, 203, 196, 206, 138, 222, 216,
            211, 138, 198, 203, 222, 207, 216, 170}, 170);
    String find_no_unconsume_item_exit = FlowerStringDecoder.decode(new int[]{69, 74, 77, 71, 3, 77, 76, 3, 86, 77, 64, 76, 77, 80, 86, 78,
            70, 3, 74, 87, 70, 78, 3, 66, 77, 71, 3, 70, 91, 74, 87, 35}, 35);
    /**
     * The upper-case names behave exactly like the lower-case ones. They are decoded in the same
     * initialization pass and are no more constant than any other decoded field.
     */
    String CONSUME = FlowerStringDecoder.decode(new int[]{160, 172, 173, 176, 182, 174, 166, 195}, 195);
    String UNCONSUME = FlowerStringDecoder.decode(new int[]{146, 137, 132, 136, 137, 148, 146, 138, 130, 231}, 231);
    String SUBSCRIPTION = FlowerStringDecoder.decode(new int[]{63, 57, 46, 63, 47, 62, 37, 60, 56, 37, 35, 34, 76}, 76);
    String DEVICE = FlowerStringDecoder.decode(new int[]{12, 13, 30, 1, 11, 13, 72}, 72);
    String FACEBOOK = FlowerStringDecoder.decode(new int[]{254, 249, 251, 253, 250, 247, 247, 243, 184}, 184);
    String GOOGLE_PLAY = FlowerStringDecoder.decode(new int[]{27, 19, 19, 27, 16, 25, 3, 12, 16, 29, 5, 92}, 92);
    String GOOGLE = FlowerStringDecoder.decode(new int[]{16, 24, 24, 16, 27, 18, 87}, 87);
    String local_consume = FlowerStringDecoder.decode(new int[]{101, 102, 106, 104, 101, 86, 106, 102, 103, 122, 124, 100, 108, 9}, 9);
    String GAME_START = FlowerStringDecoder.decode(new int[]{146, 148, 152, 144, 170, 134, 129, 148, 135, 129, 245}, 245);
    String ATTR_ON = FlowerStringDecoder.decode(new int[]{104, 125, 125, 123, 86, 102, 103, 9}, 9);
    String HEARTBEAT = FlowerStringDecoder.decode(new int[]{172, 161, 165, 182, 176, 166, 161, 165, 176, 196}, 196);
    String NATIVE_HEARTBEAT = FlowerStringDecoder.decode(new int[]{125, 114, 103, 122, 101, 118, 76, 123, 118, 114, 97, 103, 113, 118, 114,
            103, 19}, 19);
    String AD_LOAD = FlowerStringDecoder.decode(new int[]{89, 92, 103, 84, 87, 89, 92, 56}, 56);
    String AD_LOAD_FAIL = FlowerStringDecoder.decode(new int[]{240, 245, 206, 253, 254, 240, 245, 206, 247, 240, 248, 253, 145}, 145);
    String AD_SHOW = FlowerStringDecoder.decode(new int[]{247, 242, 201, 229, 254, 249, 225, 150}, 150);
    String AD_SHOW_FAIL = FlowerStringDecoder.decode(new int[]{105, 108, 87, 123, 96, 103, 127, 87, 110, 105, 97, 100, 8}, 8);
    String AD_CLICK = FlowerStringDecoder.decode(new int[]{185, 188, 135, 187, 180, 177, 187, 179, 216}, 216);
    String ADD_TO_CART = FlowerStringDecoder.decode(new int[]{7, 2, 2, 57, 18, 9, 57, 5, 7, 20, 18, 102}, 102);
    String INIT_CHECKOUT = FlowerStringDecoder.decode(new int[]{120, 127, 120, 101, 78, 114, 121, 116, 114, 122, 126, 100, 101, 17}, 17);
    String PURCHASE = FlowerStringDecoder.decode(new int[]{25, 28, 27, 10, 1, 8, 26, 12, 105}, 105);
    String shop_item_handler_on_start = FlowerStringDecoder.decode(new int[]{155, 160, 167, 184, 129, 188, 173, 165, 128, 169, 166, 172, 164,
            173, 186, 232, 167, 166, 155, 188, 169, 186, 188, 232, 200}, 200);
    String get_items_success = FlowerStringDecoder.decode(new int[]{147, 145, 128, 212, 157, 128, 145, 153, 135, 212, 135, 129, 151, 151,
            145, 135, 135, 212, 244}, 244);
    String get_items_fail_try_later = FlowerStringDecoder.decode(new int[]{214, 212, 197, 145, 216, 197, 212, 220, 194, 145, 215, 208, 216,
            221, 145, 208, 223, 213, 145, 197, 195, 200, 145, 221, 208, 197, 212, 195, 177}, 177);
    String set_result_server_result_null = FlowerStringDecoder.decode(new int[]{254, 232, 249, 223, 232, 254, 248, 225, 249, 183, 173, 254,
            232, 255, 251, 232, 255, 223, 232, 254, 248, 225, 249, 173, 228, 254, 173, 227, 248, 225, 225, 141}, 141);
    String set_result_unconsume_items_null = FlowerStringDecoder.decode(new int[]{29, 11, 26, 60, 11, 29, 27, 2, 26, 84, 78, 29, 11, 28, 24,
            11, 28, 60, 11, 29, 27, 2, 26, 78, 7, 29, 78, 0, 1, 26, 78, 0, 27, 2, 2, 66, 78, 27, 0, 13, 1, 0, 29, 27, 3,
            11, 78, 7, 26, 11, 3, 29, 78, 2, 7, 29, 26, 84, 78, 75, 29, 110}, 110);
    String find_item_has_consume = FlowerStringDecoder.decode(new int[]{29, 18, 21, 31, 91, 18, 15, 30, 22, 91, 94, 31, 91, 19, 26, 8, 91,
            24, 20, 21, 8, 14, 22, 30, 91, 18, 21, 91, 31, 26, 15, 26, 25, 26, 8, 30, 91, 26, 21, 31, 91, 8, 30, 21, 31,
            91, 15, 20, 91, 56, 20, 21, 8, 14, 22, 30, 50, 15, 30, 22, 51, 26, 21, 31, 23, 30, 9, 91, 123}, 123);
    String query_item_handler_on_stop = FlowerStringDecoder.decode(new int[]{11, 47, 63, 40, 35, 19, 46, 63, 55, 18, 59, 52, 62, 54, 63, 40,
            122, 53, 42, 9, 46, 53, 42, 90}, 90);
    String query_item_handler_is_calling_skip = FlowerStringDecoder.decode(new int[]{40, 12, 28, 11, 0, 48, 13, 28, 20, 49, 24, 23, 29, 21,
            28, 11, 89, 16, 10, 89, 26, 24, 21, 21, 16, 23, 30, 89, 24, 23, 29, 89, 10, 18, 16, 9, 89, 10, 28, 23, 29,
            89, 20, 10, 30, 89, 121}, 121);
    String query_item_handler_on_start = FlowerStringDecoder.decode(new int[]{239, 203, 219, 204, 199, 247, 202, 219, 211, 246, 223, 208,
            218, 210, 219, 204, 158, 209, 208, 237, 202, 223, 204, 202, 158, 190}, 190);
    String ready_to_call_get_subscription_items = FlowerStringDecoder.decode(new int[]{115, 100, 96, 101, 120, 33, 117, 110, 33, 98, 96, 109,
            109, 33, 102, 100, 117, 82, 116, 99, 114, 98, 115, 104, 113, 117, 104, 110, 111, 72, 117, 100, 108, 114, 33,
            118, 104, 117, 105, 33, 90, 36, 114, 92, 1}, 1);
    String ready_to_call_one_time_items = FlowerStringDecoder.decode(new int[]{127, 104, 108, 105, 116, 45, 121, 98, 45, 110, 108, 97, 97,
            45, 110, 108, 97, 97, 66, 99, 104, 89, 100, 96, 104, 68, 121, 104, 96, 126, 45, 122, 100, 121, 101, 45, 86,
            40, 126, 80, 13}, 13);
    String parse_response_parser = FlowerStringDecoder.decode(new int[]{74, 91, 72, 73, 95, 26, 104, 95, 73, 74, 85, 84, 73, 95, 106, 91, 72,
            73, 95, 72, 26, 58}, 58);
    String query_item_handler_get_unconsume_items_success = FlowerStringDecoder.decode(new int[]{199, 227, 243, 228, 239, 223, 226, 243, 251,
            222, 247, 248, 242, 250, 243, 228, 182, 209, 243, 226, 195, 248, 245, 249, 248, 229, 227, 251, 243, 223,
            226, 243, 251, 229, 182, 197, 195, 213, 213, 211, 197, 197, 182, 179, 242, 150}, 150);
    String query_item_handler_get_unconsume_items_error = FlowerStringDecoder.decode(new int[]{136, 172, 188, 171, 160, 144, 173, 188, 180,
            145, 184, 183, 189, 181, 188, 171, 249, 158, 188, 173, 140, 183, 186, 182, 183, 170, 172, 180, 188, 144,
            173, 188, 180, 170, 249, 174, 176, 173, 177, 249, 188, 171, 171, 182, 171, 249, 252, 189, 249, 252, 170,
            217}, 217);
    String query_item_handler_call_in = FlowerStringDecoder.decode(new int[]{246, 210, 194, 213, 222, 238, 211, 194, 202, 239, 198, 201, 195,
            203, 194, 213, 135, 208, 200, 210, 203, 195, 135, 196, 198, 203, 203, 135, 206, 201, 135, 135, 130, 195,
            167}, 167);
    String query_item_handler_up_to_end_call = FlowerStringDecoder.decode(new int[]{130, 166, 182, 161, 170, 154, 167, 182, 190, 155, 178,
            189, 183, 191, 182, 161, 243, 187, 178, 160, 243, 166, 163, 243, 167, 188, 243, 182, 189, 183, 243, 176,
            178, 191, 191, 211}, 211);
    String client_host_health = FlowerStringDecoder.decode(new int[]{20, 27, 30, 18, 25, 3, 8, 31, 24, 4, 3, 8, 31, 18, 22, 27, 3, 31, 87},
            87);
    String client_reg = FlowerStringDecoder.decode(new int[]{111, 96, 101, 105, 98, 120, 115, 126, 105, 107, 44}, 44);
    String client_login = FlowerStringDecoder.decode(new int[]{96, 111, 106, 102, 109, 119, 124, 111, 108, 100, 106, 109, 35}, 35);
    String client_login_fail = FlowerStringDecoder.decode(new int[]{169, 166, 163, 175, 164, 190, 181, 166, 165, 173, 163, 164, 181, 172,
            171, 163, 166, 234}, 234);
    String client_start_payment = FlowerStringDecoder.decode(new int[]{146, 157, 152, 148, 159, 133, 142, 130, 133, 144, 131, 133, 142, 129,
            144, 136, 156, 148, 159, 133, 209}, 209);
    String client_click_payment = FlowerStringDecoder.decode(new int[]{92, 83, 86, 90, 81, 75, 64, 92, 83, 86, 92, 84, 64, 79, 94, 70, 82,
            90, 81, 75, 31}, 31);
    String client_method_payment_start = FlowerStringDecoder.decode(new int[]{225, 238, 235, 231, 236, 246, 253, 239, 231, 246, 234, 237,
            230, 253, 242, 227, 251, 239, 231, 236, 246, 253, 241, 246, 227, 240, 246, 162}, 162);
    String client_start_payment_success = FlowerStringDecoder.decode(new int[]{25, 22, 19, 31, 20, 14, 5, 9, 14, 27, 8, 14, 5, 10, 27, 3, 23,
            31, 20, 14, 5, 9, 15, 25, 25, 31, 9, 9, 90}, 90);
    String client_start_payment_fail = FlowerStringDecoder.decode(new int[]{102, 105, 108, 96, 107, 113, 122, 118, 113, 100, 119, 113, 122,
            117, 100, 124, 104, 96, 107, 113, 122, 99, 100, 108, 105, 37}, 37);
    String client_consume_item = FlowerStringDecoder.decode(new int[]{214, 217, 220, 208, 219, 193, 202, 214, 218, 219, 198, 192, 216, 208,
            202, 220, 193, 208, 216, 149}, 149);
    String client_payment_check_fail = FlowerStringDecoder.decode(new int[]{153, 150, 147, 159, 148, 142, 133, 138, 155, 131, 151, 159, 148,
            142, 133, 153, 146, 159, 153, 145, 133, 156, 155, 147, 150, 218}, 218);
    String client_payment_gameorderid_miss = FlowerStringDecoder.decode(new int[]{118, 121, 124, 112, 123, 97, 106, 101, 116, 108, 120, 112,
            123, 97, 106, 114, 116, 120, 112, 122, 103, 113, 112, 103, 124, 113, 106, 120, 124, 102, 102, 53}, 53);
    String client_payment_querysub_fail = FlowerStringDecoder.decode(new int[]{115, 124, 121, 117, 126, 100, 111, 96, 113, 105, 125, 117,
            126, 100, 111, 97, 101, 117, 98, 105, 99, 101, 114, 111, 118, 113, 121, 124, 48}, 48);
    String client_onestep_payment = FlowerStringDecoder.decode(new int[]{170, 165, 160, 172, 167, 189, 182, 166, 167, 172, 186, 189, 172,
            185, 182, 185, 168, 176, 164, 172, 167, 189, 233}, 233);
    String client_onestep_payment_success = FlowerStringDecoder.decode(new int[]{254, 241, 244, 248, 243, 233, 226, 242, 243, 248, 238, 233,
            248, 237, 226, 237, 252, 228, 240, 248, 243, 233, 226, 238, 232, 254, 254, 248, 238, 238, 189}, 189);
    String client_onestep_payment_fail = FlowerStringDecoder.decode(new int[]{178, 189, 184, 180, 191, 165, 174, 190, 191, 180, 162, 165,
            180, 161, 174, 161, 176, 168, 188, 180, 191, 165, 174, 183, 176, 184, 189, 241}, 241);
    String is_health = FlowerStringDecoder.decode(new int[]{219, 193, 250, 215, 211, 222, 198, 218, 178}, 178);
    String msg = FlowerStringDecoder.decode(new int[]{81, 79, 91, 60}, 60);
    String stack = FlowerStringDecoder.decode(new int[]{223, 216, 205, 207, 199, 172}, 172);
    String login_type = FlowerStringDecoder.decode(new int[]{151, 148, 156, 146, 149, 175, 130, 139, 158, 251}, 251);
    String relogin = FlowerStringDecoder.decode(new int[]{15, 24, 17, 18, 26, 20, 19, 125}, 125);
    String item_id = FlowerStringDecoder.decode(new int[]{3, 30, 15, 7, 35, 14, 106}, 106);
    String cp_order_id = FlowerStringDecoder.decode(new int[]{203, 216, 231, 218, 204, 205, 218, 225, 204, 168}, 168);
    String payment_method = FlowerStringDecoder.decode(new int[]{129, 144, 136, 156, 148, 159, 133, 188, 148, 133, 153, 158, 149, 241}, 241);
    String game_order_id = FlowerStringDecoder.decode(new int[]{143, 137, 133, 141, 167, 154, 140, 141, 154, 161, 140, 232}, 232);
    String profile_id = FlowerStringDecoder.decode(new int[]{0, 2, 31, 22, 25, 28, 21, 57, 20, -144}, 112);
    String ori_json = FlowerStringDecoder.decode(new int[]{182, 171, 176, 147, 170, 182, 183, 217}, 217);
    String flower_up_health = FlowerStringDecoder.decode(new int[]{117, 95, 92, 68, 86, 65, 102, 99, 123, 86, 82, 95, 71, 91, 51}, 51);
    String flower_sdk_user_payment_health = FlowerStringDecoder.decode(new int[]{23, 61, 62, 38, 52, 35, 2, 21, 26, 4, 34, 52, 35, 1, 48, 40,
            60, 52, 63, 37, 25, 52, 48, 61, 37, 57, 81}, 81);
    String health_mark = FlowerStringDecoder.decode(new int[]{138, 135, 131, 142, 150, 138, 175, 131, 144, 137, 226}, 226);
    String find_health_from_disk = FlowerStringDecoder.decode(new int[]{40, 39, 32, 42, 110, 38, 43, 47, 34, 58, 38, 110, 40, 60, 33, 35,
            110, 42, 39, 61, 37, 110, 78}, 78);
    String unfind_health_from_disk = FlowerStringDecoder.decode(new int[]{236, 247, 255, 240, 247, 253, 185, 241, 252, 248, 245, 237, 241,
            185, 255, 235, 246, 244, 185, 253, 240, 234, 242, 153}, 153);
    String save_health_to_disk = FlowerStringDecoder.decode(new int[]{222, 204, 219, 200, 141, 197, 200, 204, 193, 217, 197, 141, 217, 194,
            141, 201, 196, 222, 198, 141, 173}, 173);
    String device_id_key = FlowerStringDecoder.decode(new int[]{210, 211, 192, 223, 213, 211, 255, 210, 182}, 182);
    String session_token_query = FlowerStringDecoder.decode(new int[]{31, 83, 69, 83, 83, 73, 79, 78, 116, 79, 75, 69, 78, 29, 32}, 32);
    /**
     * Entries with very short arrays, such as this one and the separators below, still need the
     * runtime decode call. So they cannot be inlined by the compiler the way the literal at the
     * top of the interface is.
     */
    String json_empty_object = FlowerStringDecoder.decode(new int[]{192, 198, 187}, 187);
    String host_header = FlowerStringDecoder.decode(new int[]{205, 234, 246, 241, 133}, 133);
    String https_prefix = FlowerStringDecoder.decode(new int[]{50, 46, 46, 42, 41, 96, 117, 117, 90}, 90);
    String http_prefix = FlowerStringDecoder.decode(new int[]{40, 52, 52, 48, 122, 111, 111, 64}, 64);
    /**
     * This is one of the shortest entries, with a two-element array. Like every other decoded
     * field, its value is settled once during initialization and cannot change afterwards.
     */
    String port_separator = FlowerStringDecoder.decode(new int[]{83, 105}, 105);
    String path_segment_separator = FlowerStringDecoder.decode(new int[]{93, 114}, 114);
    String request_id_header = FlowerStringDecoder.decode(new int[]{25, 14, 26, 30, 14, 24, 31, 2, 15, 107}, 107);
    String state_key = FlowerStringDecoder.decode(new int[]{171, 172, 185, 172, 189, 216}, 216);
    String code_key = FlowerStringDecoder.decode(new int[]{135, 139, 128, 129, 228}, 228);
    String msg_key = FlowerStringDecoder.decode(new int[]{152, 134, 146, 245}, 245);
    String data_key = FlowerStringDecoder.decode(new int[]{225, 228, 241, 228, 133}, 133);
    String parse_json_error = FlowerStringDecoder.decode(new int[]{160, 177, 162, 163, 181, 240, 186, 163, 191, 190, 240, 167, 185, 164, 184,
            240, 181, 162, 162, 191, 162, 208}, 208);
    String http_code_log = FlowerStringDecoder.decode(new int[]{96, 124, 124, 120, 40, 107, 103, 108, 109, 40, 97, 123, 40, 8}, 8);
    String space = FlowerStringDecoder.decode(new int[]{43, 11}, 11);
    String server_call = FlowerStringDecoder.decode(new int[]{212, 226, 245, 241, 226, 245, 196, 230, 235, 235, 167, 135}, 135);
    String request_id_log = FlowerStringDecoder.decode(new int[]{182, 228, 243, 231, 227, 243, 229, 226, 223, 242, 182, 150}, 150);
    String on_response_log = FlowerStringDecoder.decode(new int[]{13, 66, 67, 127, 72, 94, 93, 66, 67, 94, 72, 13, 45}, 45);
    String catch_exception_log = FlowerStringDecoder.decode(new int[]{38, 101, 103, 114, 101, 110, 38, 99, 126, 101, 99, 118, 114, 111, 105,
            104, 6}, 6);
    String fail_and_retry_log = FlowerStringDecoder.decode(new int[]{37, 99, 100, 108, 105, 37, 100, 107, 97, 37, 119, 96, 113, 119, 124, 37,
            5}, 5);
    String fail_and_retry_all_log = FlowerStringDecoder.decode(new int[]{26, 92, 91, 83, 86, 26, 91, 84, 94, 26, 72, 95, 78, 72, 67, 26, 91,
            86, 86, 26, 58}, 58);
    String success_but_code_not_ok_log = FlowerStringDecoder.decode(new int[]{199, 148, 146, 132, 132, 130, 148, 148, 199, 133, 146, 147,
            199, 132, 136, 131, 130, 199, 137, 136, 147, 199, 136, 140, 199, 134, 137, 131, 199, 149, 130, 147, 149,
            158, 199, 231}, 231);
    /**
     * The _path entries, like all the others here, are independent final Strings. Code that builds
     * request addresses reads them at run time, so a changed value takes effect as soon as this
     * interface is recompiled and reloaded, with no need to recompile its readers.
     */
    String roleLogin_path = FlowerStringDecoder.decode(new int[]{236, 162, 179, 170, 236, 182, 176, 166, 177, 236, 177, 172, 175, 166, 143,
            172, 164, 170, 173, 195}, 195);
    String login_path = FlowerStringDecoder.decode(new int[]{196, 138, 155, 130, 196, 158, 152, 142, 153, 196, 135, 132, 140, 130, 133, 235},
            235);
    String delete_path = FlowerStringDecoder.decode(new int[]{67, 13, 28, 5, 67, 25, 31, 9, 30, 67, 8, 9, 0, 9, 24, 9, 108}, 108);
    String auth_path = FlowerStringDecoder.decode(new int[]{78, 0, 17, 8, 78, 20, 18, 4, 19, 78, 0, 20, 21, 9, 97}, 97);
    String info_path = FlowerStringDecoder.decode(new int[]{10, 68, 85, 76, 10, 80, 86, 64, 87, 10, 76, 75, 67, 74, 37}, 37);
    String bind_path = FlowerStringDecoder.decode(new int[]{20, 90, 75, 82, 20, 78, 72, 94, 73, 20, 89, 82, 85, 95, 59}, 59);
    String unbind_path = FlowerStringDecoder.decode(new int[]{237, 163, 178, 171, 237, 183, 177, 167, 176, 237, 183, 172, 160, 171, 172, 166,
            194}, 194);
    String bind_transfer_code_path = FlowerStringDecoder.decode(new int[]{184, 246, 231, 254, 184, 226, 228, 242, 229, 184, 245, 254, 249,
            243, 195, 229, 246, 249, 228, 241, 242, 229, 212, 248, 243, 242, 151}, 151);
    String get_bind_transfer_code_path = FlowerStringDecoder.decode(new int[]{144, 222, 207, 214, 144, 202, 204, 218, 205, 144, 216, 218,
            203, 253, 214, 209, 219, 235, 205, 222, 209, 204, 217, 218, 205, 252, 208, 219, 218, 191}, 191);
    String generate_transfer_code_path = FlowerStringDecoder.decode(new int[]{180, 250, 235, 242, 180, 238, 232, 254, 233, 180, 252, 254,
            245, 254, 233, 250, 239, 254, 207, 233, 250, 245, 232, 253, 254, 233, 216, 244, 255, 254, 155}, 155);
    String shopitems_path = FlowerStringDecoder.decode(new int[]{181, 251, 234, 243, 181, 234, 251, 227, 181, 253, 255, 238, 201, 242, 245,
            234, 211, 238, 255, 247, 233, 154}, 154);
    String paymentparams_path = FlowerStringDecoder.decode(new int[]{1, 79, 94, 71, 1, 94, 79, 87, 1, 73, 75, 90, 126, 79, 87, 67, 75, 64,
            90, 126, 79, 92, 79, 67, 93, 46}, 46);
    String get_unconsume_path = FlowerStringDecoder.decode(new int[]{84, 26, 11, 18, 84, 11, 26, 2, 84, 28, 30, 15, 46, 21, 24, 20, 22, 8,
            14, 30, 50, 15, 30, 22, 123}, 123);
    String consume_item_path = FlowerStringDecoder.decode(new int[]{57, 119, 102, 127, 57, 102, 119, 111, 57, 101, 114, 125, 85, 121, 120,
            101, 99, 123, 115, 22}, 22);
    String google_check_path = FlowerStringDecoder.decode(new int[]{215, 153, 136, 145, 215, 136, 153, 129, 215, 159, 151, 151, 159, 148,
            157, 187, 144, 157, 155, 147, 248}, 248);
    String google_sub_check_path = FlowerStringDecoder.decode(new int[]{214, 152, 137, 144, 214, 137, 152, 128, 214, 158, 150, 150, 158, 149,
            156, 170, 140, 155, 186, 145, 156, 154, 146, 249}, 249);
    /**
     * This is the last initializer in the pass. Once it returns, initialization of the interface
     * is complete and every field above holds its final value for all threads.
     */
    String google_query_sub_path = FlowerStringDecoder.decode(new int[]{2, 76, 93, 68, 2, 93, 76, 84, 2, 74, 66, 66, 74, 65, 72, 124, 88, 72,
            95, 84, 126, 88, 79, 45}, 45);
}
