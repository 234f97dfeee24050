/*
 * Describes a category of service entries, with a category name, a background value and a list of
 * Clients entries. The nested Clients type holds one entry's banner, icon, id, name, type, link,
 * an optional content item and a login requirement. Neither class implements Serializable.
 */
package com.raltetix.news.wuxirb.mvp.model.bean;

import java.util.List;

public class ServiceItemBean {
    private String category;
    private String background;
    /**
     * List of entries in this category; null until set, and returned by reference.
     */
    private List<Clients> clients;

    public String getBackground() {
        return background;
    }

    public String getCategory() {
        return category;
    }

    public List<Clients> getClients() {
        return clients;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setClients(List<Clients> clients) {
        this.clients = clients;
    }

    /**
     * One service entry. Boxed Integer fields let the source leave type and login requirement
     * absent.
     */
    public static class Clients {
        private String bannerUrl;
        private String clientIcon;
        private String clientId;
        private String clientName;
        /**
         * Client type as a boxed Integer, returned as is, so callers must handle null before
         * unboxing.
         */
        private Integer clientType;
        private String clientUrl;
        /**
         * Optional linked content item; it may be null.
         */
        private CommonNewContentBean content;
        private Integer needLogin;
        public Integer getNeedLogin() {
            // Maps an absent login requirement to 0, so callers can unbox the result without a
            // null check. Example: a null field returns 0, and a stored 1 returns 1.
            return needLogin == null?0:needLogin;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getClientIcon() {
            return clientIcon;
        }

        public String getClientId() {
            return clientId;
        }

        public String getClientName() {
            return clientName;
        }

        public Integer getClientType() {
            return clientType;
        }

        public String getClientUrl() {
            return clientUrl;
        }

        public CommonNewContentBean getContent() {
            return content;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public void setClientIcon(String clientIcon) {
            this.clientIcon = clientIcon;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setClientType(Integer clientType) {
            this.clientType = clientType;
        }

        public void setClientUrl(String clientUrl) {
            this.clientUrl = clientUrl;
        }

        public void setContent(CommonNewContentBean content) {
            this.content = content;
        }

        /**
         * Stores null as given; the getter then reports it as 0.
         */
        public void setNeedLogin(Integer needLogin) {
            this.needLogin = needLogin;
        }
    }
}
