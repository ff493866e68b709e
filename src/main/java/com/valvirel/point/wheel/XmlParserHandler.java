/*
 * SAX callbacks build a province, city and district tree. startElement creates province and city
 * models and adds each district at once; endElement attaches a finished city to its province and a
 * finished province to the list. The two model fields hold the element open at each level and are
 * null outside it. getDataList gives the full tree only after parsing has ended.
 */
package com.valvirel.point.wheel;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析 assets/province_data.xml 的 SAX 处理器。
 * The file nests &lt;province name&gt; &gt; &lt;city name&gt; &gt; &lt;district name zipcode&gt;;
 * every district goes to the city opened last, every city to the province opened last.
 */
public class XmlParserHandler extends DefaultHandler {

    /**
     * 解析得到的全部省份，按文件中的顺序
     */
    private List<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();

    private ProvinceModel provinceModel;
    private CityModel cityModel;

    public XmlParserHandler() {
    }

    public List<ProvinceModel> getDataList() {
        return provinceList;
    }

    @Override
    public void startDocument() throws SAXException {
        // A new list for each document, so a second parse doesn't keep the first file's provinces;
        // a list already taken from getDataList is left as it was.
        provinceList = new ArrayList<ProvinceModel>();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if ("province".equals(qName)) {
            provinceModel = new ProvinceModel();
            provinceModel.setName(attributes.getValue("name"));
            provinceModel.setCityList(new ArrayList<CityModel>());
        } else if ("city".equals(qName)) {
            cityModel = new CityModel();
            cityModel.setName(attributes.getValue("name"));
            cityModel.setDistrictList(new ArrayList<DistrictModel>());
        } else if ("district".equals(qName)) {
            DistrictModel districtModel = new DistrictModel(attributes.getValue("name"), attributes.getValue("zipcode"));
            // A district that is not inside an open city is dropped.
            if (cityModel != null) {
                cityModel.getDistrictList().add(districtModel);
            }
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if ("city".equals(qName)) {
            // A city outside any province is dropped. Clearing cityModel afterwards keeps later
            // districts from joining a closed city.
            if (provinceModel != null && cityModel != null) {
                provinceModel.getCityList().add(cityModel);
            }
            cityModel = null;
        } else if ("province".equals(qName)) {
            if (provinceModel != null) {
                provinceList.add(provinceModel);
            }
            provinceModel = null;
        }
    }
}
