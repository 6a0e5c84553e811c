(function () {
  // Pages opened in the in-app browser fit the screen width.
  if (!document.querySelector('meta[name="viewport"]') && document.head) {
    var meta = document.createElement('meta');
    meta.name = 'viewport';
    meta.content = 'width=device-width, initial-scale=1';
    document.head.appendChild(meta);
  }
})();
