/*
 * Holds the cards found in one ID-card recognition result, as a list of CardsBean entries with
 * type, side, name and card number. It is plain getter/setter state with no logic.
 */
package com.peldetec.moudlelib.bean.btob;

import java.util.List;

/**
 * Face++ 身份证识别结果
 */
public class FacePic {

    /**
     * Null when unset; check it before iterating.
     */
    private List<CardsBean> cards;

    public List<CardsBean> getCards() {
        return cards;
    }

    public void setCards(List<CardsBean> cards) {
        this.cards = cards;
    }

    public static class CardsBean {
        /**
         * 1:身份证
         */
        private int type;
        /**
         * front:人像面 back:国徽面
         */
        private String side;
        private String name;
        /**
         * The underscore name is kept in both the field and its accessors. Renaming it changes the
         * property name that name-based mappers match against.
         */
        private String id_card_number;

        /**
         * An int, so an absent type reads 0 rather than the listed card type.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSide() {
            return side;
        }

        public void setSide(String side) {
            this.side = side;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId_card_number() {
            return id_card_number;
        }

        public void setId_card_number(String id_card_number) {
            this.id_card_number = id_card_number;
        }
    }
}
