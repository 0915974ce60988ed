/*
 * Holds only string constants that name one local table, user, and its columns, so SQL and
 * ContentValues code can refer to them by constant rather than by literal.
 */
package com.syririo.vlConnect.data.source.local;

import android.provider.BaseColumns;

public final class PersistenceContract {

    /**
     * The constructor is private and empty, so the contract is never instantiated and serves only
     * as a namespace for its constants.
     */
    private PersistenceContract() {

    }


    /**
     * As an abstract class implementing BaseColumns, it inherits the _ID and _COUNT column names
     * alongside its own constants, and it cannot be instantiated either.
     */
    public static abstract class TableEntry implements BaseColumns {

        public static final String TABLE_NAME = "user";

        public static final String COLUMN_NAME_USER_FIRST_NAME = "userFirstName";
        public static final String COLUMN_NAME_USER_LAST_NAME = "userLastName";
        public static final String COLUMN_NAME_USER_ROLE_ID = "userRoleID";
        public static final String COLUMN_NAME_USER_SHORT_NAME = "shortName";

        public static final String COLUMN_NAME_HOMEPHONE = "homePhone";
        public static final String COLUMN_NAME_CELLPHONE = "cellPhone";
        public static final String COLUMN_NAME_WORKPHONE = "workPhone";
        public static final String COLUMN_NAME_FAX = "fax";
        public static final String COLUMN_NAME_EMAIL = "email";
        public static final String COLUMN_NAME_USER_LOGIN = "userLogin";
        public static final String COLUMN_NAME_USER_ROLE = "userRole";
        public static final String COLUMN_NAME_FIRST_NAME = "firstName";
        public static final String COLUMN_NAME_LAST_NAME = "lastName";
        /**
         * The value is just name, so only the constant's name tells it apart from the other name
         * columns.
         */
        public static final String COLUMN_NAME_COMPANY_NAME = "name";
        public static final String COLUMN_NAME_COMPANY_ADDRESS = "address";
        public static final String COLUMN_NAME_COMPANY_CITY = "city";
        public static final String COLUMN_NAME_COMPANY_STATE = "state";
        public static final String COLUMN_NAME_COMPANY_ZIP = "zip";
        public static final String COLUMN_NAME_COMPANY_TIMEZONE = "timezone";

        /**
         * Several pairs resolve to the same column. LATITUDE and COMPANY_LATITUDE are both
         * latitude, and LONGITUDE and COMPANY_LONGITUDE are both longitude. ADDRESS, CITY and ZIP
         * equal their COMPANY_ counterparts. Both constants of a pair therefore read and write one
         * column, and changing one value without the other splits them apart.
         */
        public static final String COLUMN_NAME_LATITUDE= "latitude";
        public static final String COLUMN_NAME_COMPANY_LATITUDE ="latitude";
        public static final String COLUMN_NAME_LONGITUDE = "longitude";
        public static final String COLUMN_NAME_COMPANY_LONGITUDE ="longitude";


        public static final String COLUMN_NAME_ADDRESS = "address";
        public static final String COLUMN_NAME_CITY = "city";
        public static final String COLUMN_NAME_STATECODE = "stateCode";
        public static final String COLUMN_NAME_ZIP = "zip";
        public static final String COLUMN_NAME_EIN = "EIN";
        public static final String COLUMN_NAME_MAILINGADDRESS = "mailingAddress";
        public static final String COLUMN_NAME_MAILINGCITY = "mailingCity";
        public static final String COLUMN_NAME_MAILINGSTATECODE = "mailingStateCode";
        public static final String COLUMN_NAME_MAILINGZIP = "mailingZip";




    }

}
