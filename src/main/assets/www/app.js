// Shared by en/ and ru/index.html: shows and saves the preferences that the app hands in as "bridge".
function pauseAudioBeforeAppStop() {
    document.getElementById('audio').pause();
}

document.addEventListener('DOMContentLoaded', function () {
    var products = document.getElementById('products');
    var adRemoved = document.getElementById('adRemoved');
    products.value = bridge.getProductsPreference();
    adRemoved.checked = bridge.isAdRemoved();
    document.getElementById('save').onclick = function () {
        bridge.writeProductsPreference(products.value);
    };
    adRemoved.onchange = function () {
        bridge.setAdRemoved(adRemoved.checked);
    };
});
